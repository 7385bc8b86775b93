/*
 * Keeps updateProfile's state while suspended: the repository, an AccountJson.Profile and an
 * untyped value in L$0 to L$2. invokeSuspend saves the resumed value, sets label's sign bit and
 * calls updateProfile again with four null arguments and itself.
 */
package app.account.sync;

import com.x8bit.mivera.data.auth.datasource.disk.model.AccountJson;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileUpdateContinuation extends ContinuationImpl {
    public AuthRepositoryImpl L$0;
    public AccountJson.Profile L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final AuthRepositoryImpl this$0;

    public ProfileUpdateContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateProfile(null, null, null, null, this);
    }
}
