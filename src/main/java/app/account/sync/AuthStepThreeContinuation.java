/*
 * Resumes AuthRepositoryImpl.authStepThree; alongside label and resumeValue it has a
 * savedRepository slot, separate from the final owner on which the method is invoked.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepThree. */
public final class AuthStepThreeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public AuthRepositoryImpl savedRepository;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepThreeContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // ORing keeps the low 31 bits, so label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.owner.authStepThree(null, this);
    }
}
