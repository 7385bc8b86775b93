/*
 * Saves the repository and one string across a suspension of trustDevice; invokeSuspend records
 * the resumed value, sets label's sign bit and calls trustDevice again with two null arguments and
 * this continuation.
 */
package app.account.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceTrustContinuation extends ContinuationImpl {
    public AuthRepositoryImpl L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AuthRepositoryImpl this$0;

    public DeviceTrustContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trustDevice(null, null, this);
    }
}
