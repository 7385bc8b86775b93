/*
 * Resumes AuthRepositoryImpl.loginWithCredentials, which takes three arguments and a continuation;
 * invokeSuspend passes three nulls and this object after storing r in resumeValue.
 */
package app.account.sync;

/** Continuation wrapper that resumes loginWithCredentials. */
public final class LoginCredentialsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepositoryImpl owner;
    public String firstText;
    public AuthRepositoryImpl savedRepository;
    public int label;
    public Object resumeValue;
    public String secondText;
    public String thirdText;

    public LoginCredentialsContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // ORing 0x80000000 sets only the top bit, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.owner.loginWithCredentials(null, null, null, this);
    }
}
