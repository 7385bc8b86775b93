package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation wrapper that resumes VaultRepository.sync.
 */
public final class SyncStepContinuation extends ContinuationImpl {
    public int label;
    public final vault.repository.VaultRepository owner;
    public Object resumeValue;

    public SyncStepContinuation(vault.repository.VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        label |= 0x80000000;
        // Both leading arguments are placeholders on resume; this object alone carries the saved state.
        return owner.sync(null, false, this);
    }
}
