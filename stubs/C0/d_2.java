// Compiled-form entries under the minified name C0.d_2 for the served Compose runtime (no stand-in:
// each calls the real runtime). Kotlin code that passes the composer by hand cannot call the
// @Composable effects itself, and Updater.set is an inline function of a value class.
package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set(value, setter): applies value to the node when inserting or when it changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void S(Composer composer, Object value, Function2 setter) {
        runtime.RuntimeApi.setProperty(composer, value, setter);
    }

    /** Updater.set of the composite key hash, the branch written out by hand (always applies). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(sameHash, setter);
    }

    /** rememberCoroutineScope's scope: a child job of the composition's apply context. */
    public static CoroutineScope z(Composer composer) {
        return runtime.RuntimeApi.createCompositionCoroutineScope(composer);
    }

    /** DisposableEffect(key, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
