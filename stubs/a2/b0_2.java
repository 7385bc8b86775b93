// Compiled-form entry under the minified name a2.b0_2 for the served runtime's collectAsState
// (no stand-in: it calls the real SnapshotStateKt). Kotlin code that passes the composer by hand
// cannot call the @Composable function itself.
package a2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class b0_2 {
    private b0_2() {
    }

    /** collectAsState() of a StateFlow, in the composition's own context (default bit 0). */
    public static <T> State<T> t(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
