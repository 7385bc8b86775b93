package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compiled-form entry of {@link DropdownPickerKt#DropdownPicker} for code that passes the composer by hand. */
public final class DropdownPickers {
    private DropdownPickers() {
    }

    /**
     * The argument after modifier and the five after supportingText are always defaulted by the
     * callers and have no effect.
     */
    public static void b(String label, List<String> options, String selectedOption, Function1<String, Unit> onOptionSelected,
            CardStyle cardStyle, Modifier modifier, boolean unused6, String supportingText, Object unused8, Object unused9,
            Object unused10, Object unused11, Object unused12, Composer composer, int changed, int changed1, int defaults) {
        DropdownPickerKt.DropdownPicker(label, options, selectedOption, onOptionSelected, cardStyle, modifier,
                supportingText, composer, changed & 0x3ffff, 0);
    }
}
