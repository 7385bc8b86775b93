// Compiled-form entry under the minified name a0.j_2 for EventsEffect: it hands on to the app's own
// CommonUtils.eventsEffect (which launches its effect on the served runtime).
package a0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    /**
     * EventsEffect(viewModel, lifecycle, handler): the app's own `CommonUtils.eventsEffect`, which
     * hands each one-shot event of the view model to handler (a compiled suspend function).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void l(Object viewModel, Object lifecycle, Function2 handler, Composer composer, int changed) {
        animation.CommonUtils.eventsEffect((viewmodel.EventViewModel) viewModel, (androidx.lifecycle.Lifecycle) lifecycle, handler, composer, changed);
    }
}
