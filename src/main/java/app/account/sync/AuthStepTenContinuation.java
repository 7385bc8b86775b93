package app.account.sync;

/** Continuation wrapper that resumes authStepTen. */
public final class AuthStepTenContinuation extends qa.c_2 {
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;

    public AuthStepTenContinuation(AuthRepositoryImpl repo, qa.c_2 co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // The sign bit is ORed in, never assigned, so the step held in the low bits survives.
        this.label |= 0x80000000;
        return this.owner.authStepTen(null, null, null, null, null, this);
    }
}
