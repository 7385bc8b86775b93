package widgets;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.autofill.support.MathUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Compiled-form entries (composer passed explicitly) of the app's text button and count badge. */
public final class Widgets {
    private Widgets() {
    }

    /** A text button labelled [label]; the icon argument is always null from the callers. */
    public static void textButton(String label, Function0<Unit> onClick, Modifier modifier, Object icon, boolean enabled,
            ButtonColors colors, Composer composer, int changed, int defaults) {
        UiWidgetsKt.LabelTextButton(label, onClick, modifier != null ? modifier : Modifier.Companion, enabled, colors, composer, 0);
    }

    /** The notification count badge, shown only when [visible]; bits 3 and 4 of [defaults] default the colours. */
    public static void notificationBadge(int count, Modifier modifier, boolean visible, long containerColor, long contentColor,
            Composer composer, int changed, int defaults) {
        MathUtils.badge(count, modifier, visible, containerColor, contentColor, composer, changed, defaults);
    }
}
