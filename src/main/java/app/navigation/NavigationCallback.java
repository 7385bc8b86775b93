/*
 * Zero-argument callback that sends one fixed event to a NavigationSink and returns Unit:
 * ReadyEvent when $switching_field is 0, and RetryEvent for any other value.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NavigationCallback implements Function0 {
    public final int $switching_field;
    public final NavigationSink $onNavigate;

    public NavigationCallback(NavigationSink navigationSink, int i) {
        this.$switching_field = i;
        this.$onNavigate = navigationSink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$switching_field;
        if (i == 0) {
            this.$onNavigate.accept(ReadyEvent.INSTANCE);
            return Unit.INSTANCE;
        }
        // Any nonzero value, for example 1 or -1, ends up here.
        this.$onNavigate.accept(RetryEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
