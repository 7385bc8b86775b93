/*
 * Continuation for AuthRepositoryImpl.authStepTen; on resume it passes five nulls and itself, so
 * the resumed result travels only in resumeValue.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepTen. */
public final class AuthStepTenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepTenContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // Label 3 becomes 0x80000003: the OR adds the sign bit and leaves the rest.
        this.label |= 0x80000000;
        return this.owner.authStepTen(null, null, null, null, null, this);
    }
}
