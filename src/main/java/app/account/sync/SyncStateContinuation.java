/*
 * Keeps two untyped values across suspensions of checkSyncState; invokeSuspend records the resumed
 * value, sets label's sign bit and calls checkSyncState with a null first argument and this
 * continuation.
 */
package app.account.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final AuthRepositoryImpl this$0;

    public SyncStateContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkSyncState(null, this);
    }
}
