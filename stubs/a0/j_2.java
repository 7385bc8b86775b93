// Compiled-form entry under the minified name a0.j_2 for the served runtime's LaunchedEffect
// (no stand-in: it calls the real EffectsKt). Kotlin code that passes the composer by hand cannot
// call the @Composable function itself.
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    /** LaunchedEffect(key1, key2, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void l(Object key1, Object key2, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, changed);
    }
}
