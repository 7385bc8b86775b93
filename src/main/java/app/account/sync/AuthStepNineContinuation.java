/*
 * Resumes AuthRepositoryImpl.authStepNine, which takes five ordinary arguments plus a
 * continuation; on resume all five are null and this object is passed last.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepNine. */
public final class AuthStepNineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepNineContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // The sign bit is added without disturbing the rest, so label 4 becomes 0x80000004.
        this.label |= 0x80000000;
        return this.owner.authStepNine(null, null, null, null, null, this);
    }
}
