/*
 * Zero-argument callback that wraps the held ToastState's message in an event and passes the state
 * and the event to the handler. Variant 0 sends a dismiss event, and any other variant sends a
 * show event.
 */
package app.ui.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatedInvoker implements Function0 {
    // Selects which event is passed to the handler.
    public final int variant;
    /**
     * Called with the ToastState first and the new event second.
     */
    public final Function2 handler;
    public final ToastState arg;

    public DelegatedInvoker(Function2 handler, ToastState arg, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            case 0:
                ToastState it = this.arg;
                // Only the message goes into the event; the handler still receives the whole
                // state.
                DismissMessageEvent dismissMessageEvent = new DismissMessageEvent(it.message);
                this.handler.invoke(it, dismissMessageEvent);
                unit = Unit.INSTANCE;
                break;
            default:
                ToastState it2 = this.arg;
                ShowMessageEvent showMessageEvent = new ShowMessageEvent(it2.message);
                this.handler.invoke(it2, showMessageEvent);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
