package dialogs;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import widgets.UiWidgetsKt;

/** Compiled-form entry of the confirmation dialog: the entered text goes to onConfirm. */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static void confirmDialog(Function1<Object, Object> onConfirm, Function0<Unit> onDismiss, Composer composer, int changed) {
        UiWidgetsKt.TextEntryDialog(null, null, onConfirm, onDismiss, composer, 0);
    }
}
