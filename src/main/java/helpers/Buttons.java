package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.ui.components.MiveraOutlinedButtonColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Compiled-form entry of the app's outlined button ({@link buttons.Buttons#OutlinedButton}). */
public final class Buttons {
    private Buttons() {
    }

    /** Default bits as OutlinedButton's: 8 icon, 16 enabled, 32 colours. */
    public static void outlinedButton(String label, Function0<Unit> onClick, Modifier modifier, Painter icon, boolean enabled,
            MiveraOutlinedButtonColors colors, Composer composer, int changed, int defaults) {
        buttons.Buttons.OutlinedButton(label, onClick, modifier, icon, enabled, colors, composer, changed, defaults);
    }
}
