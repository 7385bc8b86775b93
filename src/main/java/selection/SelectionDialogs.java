package selection;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import widgets.UiWidgetsKt;

/** Compiled-form entry of the selection dialog; [content] is the list to pick from. */
public final class SelectionDialogs {
    private SelectionDialogs() {
    }

    public static void selectionDialog(String title, Function0<Unit> onDismiss, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed) {
        UiWidgetsKt.SelectionDialog(title, onDismiss, (Function2) content, composer, 0);
    }
}
