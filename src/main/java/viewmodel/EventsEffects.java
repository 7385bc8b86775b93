package viewmodel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compiled-form entry of {@link EventsEffectKt#EventsEffect} for code that passes the composer by hand. */
public final class EventsEffects {
    private EventsEffects() {
    }

    /**
     * EventsEffect(viewModel, lifecycleOwner, handler); handler is a suspend (event) -> Unit in its
     * compiled form. The callers pass no lifecycle owner.
     */
    @SuppressWarnings({"unchecked"})
    public static void l(EventViewModel viewModel, Object lifecycleOwner, Function2 handler, Composer composer, int changed) {
        EventsEffectKt.EventsEffect(viewModel, handler, composer, 0);
    }
}
