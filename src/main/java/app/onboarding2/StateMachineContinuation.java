/*
 * Continuation used when AccountSyncSource.emit suspends. invokeSuspend records the value it is
 * resumed with in result, sets the sign bit of label, and calls emit again with null and itself.
 */
package app.onboarding2;

import app.collect.AccountSyncSource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountSyncSource this$0;

    public StateMachineContinuation(AccountSyncSource accountSyncSource, Continuation continuation) {
        super(continuation);
        this.this$0 = accountSyncSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
