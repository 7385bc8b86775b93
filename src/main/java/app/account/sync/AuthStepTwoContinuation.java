/*
 * Continuation for AuthRepositoryImpl.authStepTwo with two repository slots besides the final
 * owner; invokeSuspend records r and calls authStepTwo on owner with a null argument and itself.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepTwo. */
public final class AuthStepTwoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthRepositoryImpl savedRepository;
    public int label;
    public final AuthRepositoryImpl owner;
    public AuthRepositoryImpl otherSavedRepository;
    public Object resumeValue;

    public AuthStepTwoContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // The OR preserves the low bits, e.g. label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.owner.authStepTwo(null, this);
    }
}
