package app.account.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectionSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GuardedFlow this$0;

    public CollectionSyncContinuation(GuardedFlow guardedFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = guardedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label, keeping its low bits, then re-enters emit on
        // GuardedFlow with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
