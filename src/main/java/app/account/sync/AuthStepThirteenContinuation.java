/*
 * Re-calls AuthRepositoryImpl.authStepThirteen with a null argument and this object once the
 * suspended call resumes with r.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepThirteen. */
public final class AuthStepThirteenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepThirteenContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // The sign bit is ORed in, so label 1 becomes 0x80000001 with the low bits unchanged.
        this.label |= 0x80000000;
        return this.owner.authStepThirteen(null, this);
    }
}
