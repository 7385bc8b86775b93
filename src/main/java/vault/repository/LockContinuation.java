/*
 * Resume state for VaultRepository.lock, holding just the result and step label. Resuming calls
 * lock with null and this continuation.
 */
package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final VaultRepository repository;

    public LockContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only the sign bit changes; the step number is preserved.
        this.label |= Integer.MIN_VALUE;
        return repository.lock(null, this);
    }
}
