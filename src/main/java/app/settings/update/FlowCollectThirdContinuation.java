/*
 * Another distinct continuation for UpdateCollector.f that works the same way. The resumed result
 * is kept in result, the label is marked, and f is called again with null and this object.
 */
package app.settings.update;

import app.ui.vault.UpdateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectThirdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpdateCollector collector;

    public FlowCollectThirdContinuation(UpdateCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Marks the state machine as resumed.
        label |= 0x80000000;
        return collector.f(null, this);
    }
}
