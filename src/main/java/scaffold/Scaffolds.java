package scaffold;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Compiled-form entry of {@link AppScaffoldKt#AppScaffold} for code that passes the composer by hand. */
public final class Scaffolds {
    private Scaffolds() {
    }

    /**
     * The ten arguments between topBar and content are always defaulted by the callers (default
     * bits 2 to 11) and have no effect.
     */
    public static void scaffold(Modifier modifier, Function2<? super Composer, ? super Integer, ?> topBar, Object unused2,
            Object unused3, Object unused4, Object unused5, Object unused6, int unused7, Object unused8, long unused9,
            long unused10, Object unused11, Function3<? super PaddingValues, ? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        AppScaffoldKt.AppScaffold(modifier, (Function2) topBar, (Function3) content, composer, changed & 0x7e);
    }
}
