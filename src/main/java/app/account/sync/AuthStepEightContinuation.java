/*
 * Re-enters AuthRepositoryImpl.authStepEight after a suspension, handing it this object, whose
 * fields carry the resumed result and the label.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepEight. */
public final class AuthStepEightContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepEightContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // Setting the sign bit leaves the low bits untouched: label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.owner.authStepEight(null, this);
    }
}
