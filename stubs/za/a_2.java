// Compiled-form entry under the minified name za.a_2 for the served runtime-saveable
// rememberSaveable (no stand-in: it calls the real RememberSaveableKt). Kotlin code that passes the
// composer by hand cannot call the @Composable function itself.
package za;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** rememberSaveable(inputs, saver, init); default bit 1: saver = autoSaver(), bit 2: key = null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object A(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        Saver<Object, ? extends Object> typedSaver = saver;
        Function0<? extends Object> typedInit = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, typedSaver, null, typedInit, composer, changed, defaults);
    }
}
