@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.ui

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import x8.AppLanguage

/**
 * Restart block of the appearance pickers: tag 6 composes the language picker again, tag 7 the
 * theme picker, with the same arguments.
 */
class OptionSelectorRestart(
    private val selected: Any,
    private val onSelected: Function1<*, Unit>,
    private val modifier: Modifier,
    private val resources: Resources?,
    private val changed: Int,
    private val tag: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        if (tag == 6) {
            CameraComposeUtils.TextOptionSelector(selected as AppLanguage, onSelected as (AppLanguage) -> Unit, modifier, resources, composer, updateChangedFlags(changed or 1))
        } else {
            CameraComposeUtils.ResourceOptionSelector(selected as AppTheme, onSelected as (AppTheme) -> Unit, modifier, resources, composer, updateChangedFlags(changed or 1))
        }
    }
}
