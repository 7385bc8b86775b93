/*
 * Resumes AuthRepositoryImpl.authStepEleven by saving the incoming result in resumeValue and
 * calling the method again with this object as its continuation.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepEleven. */
public final class AuthStepElevenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepElevenContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // The OR sets only the top bit, so a label of 1 becomes 0x80000001 and the low 31 bits
        // keep their value.
        this.label |= 0x80000000;
        return this.owner.authStepEleven(null, this);
    }
}
