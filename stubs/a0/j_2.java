// Compiled-form entry under the minified name a0.j_2 for EventsEffect over the served runtime's LaunchedEffect
// (no stand-in: it calls the real EffectsKt). Kotlin code that passes the composer by hand cannot
// call the @Composable function itself.
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    /**
     * EventsEffect(viewModel, lifecycle, handler): while composed, each one-shot event of the view
     * model goes to handler (a suspend lambda taking the event), through the app's own
     * EventsEffectHandler. Both callers pass a view model and a null lifecycle.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void l(Object viewModel, Object lifecycle, Function2 handler, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(viewModel, lifecycle,
                new text.EventsEffectHandler((viewmodel.EventViewModel) viewModel, (androidx.lifecycle.Lifecycle) lifecycle, handler, null), composer, changed);
    }
}
