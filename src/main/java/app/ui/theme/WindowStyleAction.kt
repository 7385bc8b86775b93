/*
 * Runs one of two window-related actions, with the mode set by whichever constructor built the
 * object. Mode 0 styles the Activity window that owns a View: it turns off decor fitting, picks
 * the system-bar appearance through a styler chosen by SDK level, and sets a background taken from
 * the theme. Mode 1 either sets a MutableState flag to true or runs a callback. The value and
 * themeHolder fields hold different types per mode, so invoke casts them by mode.
 */
package app.ui.theme

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import app.compose.util.Api30WindowStyler
import app.compose.util.Api35WindowStyler
import app.compose.util.LegacyWindowStyler
import app.theme.colors.ThemeHolder
import androidx.compose.runtime.MutableState
import windowing.setDecorFitsSystemWindows

public class WindowStyleAction : () -> Unit {
    private val mode: Int
    private val value: Any
    private val darkTheme: Boolean
    private val themeHolder: Any

    public constructor(view: View, darkTheme: Boolean, themeHolder: ThemeHolder) {
        this.mode = 0
        this.value = view
        this.darkTheme = darkTheme
        this.themeHolder = themeHolder
    }

    public constructor(
        value: Boolean,
        darkTheme: () -> Unit,
        themeHolder: MutableState<Boolean>
    ) {
        this.mode = 1
        this.value = darkTheme
        // In this mode the darkTheme field holds the Boolean flag and value holds the callback,
        // which is the reverse of the parameter names.
        this.darkTheme = value
        this.themeHolder = themeHolder
    }

    public override fun invoke() {
        when (mode) {
            0 -> {
                // The cast throws if the view's context is not an Activity.
                val context = (value as View).context as Activity
                val window = context.window
                setDecorFitsSystemWindows(window, false)
                val isLight = darkTheme.not()
                // For example, SDK 33 gets Api30WindowStyler and SDK 29 gets LegacyWindowStyler.
                val styler =
                    if (Build.VERSION.SDK_INT >= 35) {
                        Api35WindowStyler(window)
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        Api30WindowStyler(window)
                    } else {
                        LegacyWindowStyler(window)
                    }
                styler.setAppearanceLightStatusBars(isLight)
                styler.setAppearanceLightNavigationBars(isLight)
                // Only the upper 32 bits of backgroundColor are kept, and they are passed to
                // ColorDrawable as its int color.
                window.setBackgroundDrawable(ColorDrawable(((themeHolder as ThemeHolder).backgroundColor shr 32).toInt()))
            }

            else -> {
                if (darkTheme) {
                    (themeHolder as MutableState<Boolean>).value = true
                } else {
                    val navigateBack = value as () -> Unit
                    navigateBack.invoke()
                }
            }
        }
    }
}
