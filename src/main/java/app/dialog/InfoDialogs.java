package app.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Compiled-form entry of {@link InfoDialogKt#InfoDialog} for code that passes the composer by hand. */
public final class InfoDialogs {
    private InfoDialogs() {
    }

    /** The three arguments after onDismiss are always defaulted by the callers (default bits 3 to 5) and have no effect. */
    public static void a(String title, String message, Function0<Unit> onDismiss, Object unused3, Object unused4,
            Object unused5, Composer composer, int changed, int defaults) {
        InfoDialogKt.InfoDialog(title, message, onDismiss, composer, changed & 0x3ff);
    }
}
