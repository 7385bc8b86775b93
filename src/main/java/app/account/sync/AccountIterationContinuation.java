/*
 * Saves iterateAccounts' state across a suspension: the repository, a string and an iterator sit
 * in the L$ fields, and invokeSuspend calls iterateAccounts again.
 */
package app.account.sync;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountIterationContinuation extends ContinuationImpl {
    public AuthRepositoryImpl L$0;
    public String L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final AuthRepositoryImpl this$0;

    public AccountIterationContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then passes this continuation back
        // with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.iterateAccounts(null, this);
    }
}
