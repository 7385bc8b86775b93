package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for VaultRepository.resume, holding only the result and step label. Resuming calls
 * resume with this continuation as its only argument.
 */
public final class StateResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final VaultRepository repository;

    public StateResumeContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the step number in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        return repository.resume(this);
    }
}
