package entrydialogs;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import widgets.UiWidgetsKt;

/** Compiled-form entry of the titled text-entry dialog. */
public final class TextEntryDialogs {
    private TextEntryDialogs() {
    }

    /** The two arguments after onDismiss are always false and null from the callers. */
    public static void textEntryDialog(String title, String hint, Function1<Object, Object> onConfirm, Function0<Unit> onDismiss,
            boolean unused4, Object unused5, Composer composer, int changed, int defaults) {
        UiWidgetsKt.TextEntryDialog(title, hint, onConfirm, onDismiss, composer, 0);
    }
}
