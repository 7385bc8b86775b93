package app.account.sync;

import com.x8bit.mivera.data.auth.datasource.network.model.OrganizationAutoEnrollStatusResponseJson;

/** Continuation wrapper that resumes organizationAutoEnroll and wraps a finished value in a Result. */
public final class OrganizationAutoEnrollContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthRepositoryImpl savedRepository;
    public int label;
    public final AuthRepositoryImpl owner;
    public Object resumeValue;
    public String firstText;
    public String secondText;
    public OrganizationAutoEnrollStatusResponseJson autoEnrollStatus;

    public OrganizationAutoEnrollContinuation(AuthRepositoryImpl repo, kotlin.coroutines.jvm.internal.ContinuationImpl co) {
        super(co);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        this.label |= 0x80000000;
        Object result = this.owner.organizationAutoEnroll(null, null, null, this);
        // The suspension marker must pass through unwrapped so the caller sees the pause; only a
        // finished value is boxed in kotlin.Result.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : app.util.ResultBox.box(result);
    }
}
