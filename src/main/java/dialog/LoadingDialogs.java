/*
 * Static entry that shows the loading dialog with the given text, always passing 0 as changed
 * flags.
 */
package dialog;

import androidx.compose.runtime.Composer;
import widgets.UiWidgetsKt;

/** Compiled-form entry of the loading dialog. */
public final class LoadingDialogs {
    private LoadingDialogs() {
    }

    public static void loadingDialog(String text, Composer composer, int changed) {
        UiWidgetsKt.LoadingDialog(text, composer, 0);
    }
}
