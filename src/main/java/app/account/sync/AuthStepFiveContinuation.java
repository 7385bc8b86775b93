package app.account.sync;

/** Continuation wrapper that resumes authStepFive. */
public final class AuthStepFiveContinuation extends qa.c_2 {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepFiveContinuation(AuthRepositoryImpl repo, qa.c_2 co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        this.label |= 0x80000000;
        // Re-enters authStepFive with a null first argument; the state travels in this object.
        return this.owner.authStepFive(null, this);
    }
}
