/*
 * Lets FlowCollector.emit suspend and later pick up where it stopped. The saved frame lives in
 * these fields, and invokeSuspend re-enters emit on owner with a null value and this object as the
 * continuation.
 */
package app.generator;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of FlowCollector.emit. state keeps the collector across suspension.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public FlowCollector state;
    public Object result;
    public int label;
    public final FlowCollector owner;

    public FlowCollectContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered emit that this continuation is resuming, not new.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
