/*
 * Keeps the suspended frame of AutofillEnabledChecker.check. On resume, invokeSuspend stores the
 * incoming result and re-enters check on owner, passing this object as the continuation.
 */
package app.autofill;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutofillCheckContinuation extends ContinuationImpl {
    public AutofillEnabledChecker checker;
    public Object result;
    public int label;
    public final AutofillEnabledChecker owner;

    public AutofillCheckContinuation(AutofillEnabledChecker checker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this continuation as resuming rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.check(null, this);
    }
}
