package app.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Compiled-form entry of {@link ConfirmDialogKt#ConfirmDialog} for code that passes the composer by hand. */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    /** Default bits 7 and 8 take the theme's interaction colour for the buttons. */
    public static void d(String title, String message, String confirmText, String dismissText,
            Function0<Unit> onConfirm, Function0<Unit> onDismiss, Function0<Unit> onDismissRequest,
            long confirmColor, long dismissColor, Composer composer, int changed, int defaults) {
        ConfirmDialogKt.ConfirmDialog(title, message, confirmText, dismissText, onConfirm, onDismiss,
                onDismissRequest, confirmColor, dismissColor, composer, changed, defaults);
    }
}
