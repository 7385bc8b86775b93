/*
 * Keeps state for VaultRepository.sortBy while it is suspended, including a first element and a
 * Comparable sort key. Resuming calls sortBy again with this continuation.
 */
package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComparableSortContinuation extends ContinuationImpl {
    public VaultRepository state;
    public Object result;
    public int label;
    public Object first;
    public Comparable sortKey;

    public final VaultRepository repository;

    public ComparableSortContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // Null is passed for both parameters, so the resumed call depends on the fields saved in
        // this object.
        return repository.sortBy(null, null, this);
    }
}
