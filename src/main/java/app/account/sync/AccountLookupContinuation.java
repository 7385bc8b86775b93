package app.account.sync;

import app.collect.AccountSyncSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AccountLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountSyncSource this$0;

    public AccountLookupContinuation(AccountSyncSource accountSyncSource, Continuation continuation) {
        super(continuation);
        this.this$0 = accountSyncSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label, keeping its low bits, then re-enters emit on
        // AccountSyncSource with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
