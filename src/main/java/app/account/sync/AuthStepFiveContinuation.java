/*
 * Continuation for AuthRepositoryImpl.authStepFive; super(co) links it to the caller's
 * continuation, and invokeSuspend re-calls authStepFive with this object.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepFive. */
public final class AuthStepFiveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepFiveContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // ORing 0x80000000 turns the int negative while keeping its low 31 bits, e.g. 3 becomes
        // 0x80000003.
        this.label |= 0x80000000;
        return this.owner.authStepFive(null, this);
    }
}
