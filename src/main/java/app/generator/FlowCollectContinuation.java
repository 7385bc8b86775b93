package app.generator;

import Qa.f_2;
import Qa.j_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of f_2.f. state keeps the j_2 across suspension.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public j_2 state;
    public Object result;
    public int label;
    public final f_2 owner;

    public FlowCollectContinuation(f_2 flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume. The null passed below is not the real argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
