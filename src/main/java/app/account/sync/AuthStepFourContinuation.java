/*
 * Re-calls AuthRepositoryImpl.authStepFour with a null first argument and this object, after
 * recording the value the suspension resumed with.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepFour. */
public final class AuthStepFourContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepFourContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // Marks the resume by setting only the sign bit; label 0 becomes 0x80000000 and label 1
        // becomes 0x80000001.
        this.label |= 0x80000000;
        return this.owner.authStepFour(null, this);
    }
}
