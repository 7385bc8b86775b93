/*
 * Resume state for KeyApi.loadKey, holding just the result and step label. Resuming re-enters
 * loadKey on the stored KeyApi with null and this continuation.
 */
package vault.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final KeyApi worker;

    public SyncWorkerContinuation(KeyApi keyApi, Continuation continuation) {
        super(continuation);
        this.worker = keyApi;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The step number in the low bits is kept; only the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        return worker.loadKey(null, this);
    }
}
