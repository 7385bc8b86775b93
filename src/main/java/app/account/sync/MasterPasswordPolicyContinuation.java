/*
 * Keeps getMasterPasswordPolicy's state across a suspension: a string, a
 * PolicyInformation.MasterPassword and an int in L$0, L$1 and I$0. invokeSuspend records the
 * resumed value, sets label's sign bit and calls getMasterPasswordPolicy with two null arguments
 * and itself.
 */
package app.account.sync;

import com.x8bit.mivera.data.auth.repository.model.PolicyInformation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MasterPasswordPolicyContinuation extends ContinuationImpl {
    public String L$0;
    public PolicyInformation.MasterPassword L$1;
    public int I$0;
    public Object result;
    public int label;
    public final AuthRepositoryImpl this$0;

    public MasterPasswordPolicyContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMasterPasswordPolicy(null, null, this);
    }
}
