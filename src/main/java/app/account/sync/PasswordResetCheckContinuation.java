/*
 * Carries a result and label for checkPasswordReset; invokeSuspend stores the resumed value, sets
 * the sign bit of label and re-enters checkPasswordReset with two nulls, false and this
 * continuation.
 */
package app.account.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PasswordResetCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepositoryImpl this$0;

    public PasswordResetCheckContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkPasswordReset(null, null, false, this);
    }
}
