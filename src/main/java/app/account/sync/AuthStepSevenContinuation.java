/*
 * Re-enters AuthRepositoryImpl.authStepSeven with two null arguments and this object after storing
 * the resumed result in resumeValue.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepSeven. */
public final class AuthStepSevenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepSevenContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // Only the top bit changes: label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.owner.authStepSeven(null, null, this);
    }
}
