/*
 * Holds the result and step label for the static VaultRepository.resetVault. Resuming calls it
 * back with the stored repository and this continuation.
 */
package vault.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetVaultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final VaultRepository repository;

    public ResetVaultContinuation(VaultRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE changes only the top bit, so the step in the low bits
        // survives.
        this.label |= Integer.MIN_VALUE;
        return VaultRepository.resetVault(repository, this);
    }
}
