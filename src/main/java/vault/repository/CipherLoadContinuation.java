/*
 * Carries state for VaultRepository.loadCipher between suspensions: the user id, a repository
 * reference and a key. Resuming re-enters loadCipher with this object.
 */
package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CipherLoadContinuation extends ContinuationImpl {
    public String userId;
    public Object result;
    public int label;
    public VaultRepository vault;
    public Object key;

    public final VaultRepository repository;

    public CipherLoadContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the step number in the low bits
        // survives; for example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return repository.loadCipher(null, this);
    }
}
