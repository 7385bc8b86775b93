/*
 * Holds login's suspended locals: the repository, four strings, one untyped value and a boolean
 * flag. invokeSuspend stores the resumed value, sets the sign bit of label and calls login again
 * with nulls, two false flags and itself.
 */
package app.account.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public AuthRepositoryImpl L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Object L$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final AuthRepositoryImpl this$0;

    public LoginContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login(null, null, null, null, null, false, false, this);
    }
}
