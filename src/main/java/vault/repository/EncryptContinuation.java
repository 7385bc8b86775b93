/*
 * Carries a name and an opaque state for VaultRepository.encrypt between suspensions. Resuming
 * re-enters encrypt with null for its first parameter.
 */
package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncryptContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String name;
    public Object state;

    public final VaultRepository repository;

    public EncryptContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The step number stays in the low bits; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return repository.encrypt(null, this);
    }
}
