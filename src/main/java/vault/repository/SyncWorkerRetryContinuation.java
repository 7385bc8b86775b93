/*
 * Holds the result and step label for AppComponent.getSyncWorker. When the coroutine resumes, it
 * calls getSyncWorker on the stored component with null and this object.
 */
package vault.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final AppComponent worker;

    public SyncWorkerRetryContinuation(AppComponent component, Continuation continuation) {
        super(continuation);
        this.worker = component;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE sets the sign bit only, so the step in the low bits is
        // preserved.
        this.label |= Integer.MIN_VALUE;
        return worker.getSyncWorker(null, this);
    }
}
