/*
 * Keeps the user id, password and unlocked flag for the static VaultRepository.loadVault while it
 * is suspended. Resuming passes the stored repository and this object back in.
 */
package vault.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadVaultContinuation extends ContinuationImpl {
    public VaultRepository vault;
    public String userId;
    public String password;
    public boolean unlocked;
    public Object result;
    public int label;

    public final VaultRepository repository;

    public LoadVaultContinuation(VaultRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE sets only the sign bit; for example, label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return VaultRepository.loadVault(repository, this);
    }
}
