/*
 * Resumes AuthRepositoryImpl.getToken, which takes five arguments before its continuation; on
 * resume all five are null and this object is passed, with three String, four Object and one
 * repository slot beside it.
 */
package app.account.sync;

import com.x8bit.mivera.data.auth.datasource.network.model.GetTokenResponseJson;

/** Continuation wrapper that resumes getToken. */
public final class GetTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstText;
    public Object firstSaved;
    public int label;
    public Object resumeValue;
    /**
     * Typed to the Success variant of GetTokenResponseJson, so only that variant can be stored
     * here.
     */
    public GetTokenResponseJson.Success tokenSuccess;
    public String secondText;
    public String thirdText;
    public final AuthRepositoryImpl owner;
    public Object secondSaved;
    public Object thirdSaved;
    public Object fourthSaved;
    public AuthRepositoryImpl savedRepository;

    public GetTokenContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // Setting the sign bit keeps label's low bits: 3 becomes 0x80000003.
        this.label |= 0x80000000;
        return this.owner.getToken(null, null, null, null, null, this);
    }
}
