/*
 * Resumes AuthRepositoryImpl.authStepSix: the result arriving at invokeSuspend goes into
 * resumeValue before authStepSix is called again with this object.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepSix. */
public final class AuthStepSixContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepSixContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // Setting bit 31 makes label negative but keeps its value in the low bits, so 2 reads back
        // as 2 once that bit is masked off.
        this.label |= 0x80000000;
        return this.owner.authStepSix(null, this);
    }
}
