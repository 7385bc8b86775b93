/*
 * Keeps the cipher id, the cipher and a repository reference for VaultRepository.updateCipher
 * across suspensions. Resuming calls updateCipher with null for both parameters.
 */
package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCipherContinuation extends ContinuationImpl {
    public Object result;
    public String cipherId;
    public int label;
    public VaultRepository vault;
    public Object cipher;

    public final VaultRepository repository;

    public UpdateCipherContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit leaves the step number in the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return repository.updateCipher(null, null, this);
    }
}
