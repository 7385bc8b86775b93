/*
 * Continuation for AuthRepositoryImpl.authStepOne, which takes no argument but this object;
 * besides label and resumeValue it offers four untyped Object slots.
 */
package app.account.sync;

/** Continuation wrapper that resumes authStepOne. */
public final class AuthStepOneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object resumeValue;
    public final AuthRepositoryImpl owner;
    public Object firstSaved;
    public Object secondSaved;
    public Object thirdSaved;
    public Object fourthSaved;

    public AuthStepOneContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        // resumeValue receives r before the call, since authStepOne is given no other input here.
        this.resumeValue = r;
        // The OR keeps the low bits, e.g. label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.owner.authStepOne(this);
    }
}
