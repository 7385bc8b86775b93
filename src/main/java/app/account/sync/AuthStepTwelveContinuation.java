/*
 * Resumes the static AuthRepositoryImpl.authStepTwelve, passing owner explicitly as its first
 * argument because a static method has no receiver; slots for a String, an Iterator and a
 * repository sit beside label and resumeValue.
 */
package app.account.sync;

import java.util.Iterator;

/** Continuation wrapper that resumes the static authStepTwelve. */
public final class AuthStepTwelveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepositoryImpl owner;
    public String savedText;
    public Iterator savedIterator;
    public int label;
    public Object resumeValue;
    public AuthRepositoryImpl savedRepository;

    public AuthStepTwelveContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // Only bit 31 is set: label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return AuthRepositoryImpl.authStepTwelve(this.owner, null, null, this);
    }
}
