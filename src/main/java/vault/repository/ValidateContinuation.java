/*
 * Resume state for VaultRepository.validate, holding only the result and step label. Resuming
 * calls validate with null and this continuation.
 */
package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final VaultRepository repository;

    public ValidateContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only the top bit changes, so the step count in the low bits survives.
        this.label |= Integer.MIN_VALUE;
        return repository.validate(null, this);
    }
}
