package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compiled-form entry of {@link SwitchRowKt#SwitchRow} for code that passes the composer by hand. */
public final class SwitchRows {
    private SwitchRows() {
    }

    /**
     * The four arguments after supportingText are always defaulted by the callers (default bits 6
     * to 9) and have no effect.
     */
    public static void f(String label, boolean checked, Function1<Boolean, Unit> onCheckedChange, CardStyle cardStyle,
            Modifier modifier, String supportingText, Object unused6, boolean unused7, boolean unused8, Object unused9,
            Composer composer, int changed, int defaults) {
        SwitchRowKt.SwitchRow(label, checked, onCheckedChange, cardStyle, modifier, supportingText, composer,
                changed & 0x7ffff, defaults & 0x30);
    }
}
