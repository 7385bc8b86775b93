/*
 * Keeps saveAccount's locals across a suspension: the repository, two untyped values, an
 * AccountJson and a string sit in the L$ fields. On resume, invokeSuspend records the result, sets
 * label's sign bit and calls saveAccount again with three nulls and itself.
 */
package app.account.sync;

import com.x8bit.mivera.data.auth.datasource.disk.model.AccountJson;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountSaveContinuation extends ContinuationImpl {
    public AuthRepositoryImpl L$0;
    public Object L$1;
    public Object L$2;
    public AccountJson L$3;
    public String L$4;
    public Object result;
    public int label;
    public final AuthRepositoryImpl this$0;

    public AccountSaveContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveAccount(null, null, null, this);
    }
}
