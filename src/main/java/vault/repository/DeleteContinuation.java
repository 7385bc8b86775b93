/*
 * Resume state for VaultRepository.deleteItem: only the result and step label. Resuming calls
 * deleteItem with null for both of its parameters.
 */
package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final VaultRepository repository;

    public DeleteContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE changes only the top bit of label.
        this.label |= Integer.MIN_VALUE;
        return repository.deleteItem(null, null, this);
    }
}
