/*
 * Continuation for AuthRepositoryImpl.register, an eight-argument method plus continuation; on
 * resume it passes eight nulls and itself.
 */
package app.account.sync;

/** Continuation wrapper that resumes register. */
public final class RegisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Typed slots for the register request and response models sit beside three String slots and a
     * repository slot.
     */
    public com.x8bit.mivera.data.auth.datasource.network.model.RegisterRequestJson requestModel;
    public int label;
    public Object resumeValue;
    public final AuthRepositoryImpl owner;
    public com.x8bit.mivera.data.auth.datasource.network.model.RegisterResponseJson responseModel;
    public AuthRepositoryImpl savedRepository;
    public String firstText;
    public String secondText;
    public String thirdText;

    public RegisterContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // Label 2 becomes 0x80000002: the OR adds the sign bit and keeps the rest.
        this.label |= 0x80000000;
        return this.owner.register(null, null, null, null, null, null, null, null, this);
    }
}
