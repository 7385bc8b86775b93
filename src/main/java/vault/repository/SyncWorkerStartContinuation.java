/*
 * Resume state for KeyApi.loadKey, holding only the result and step label. Resuming calls loadKey
 * on the stored KeyApi again with this continuation.
 */
package vault.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerStartContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final KeyApi worker;

    public SyncWorkerStartContinuation(KeyApi keyApi, Continuation continuation) {
        super(continuation);
        this.worker = keyApi;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only the top bit is added; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return worker.loadKey(null, this);
    }
}
