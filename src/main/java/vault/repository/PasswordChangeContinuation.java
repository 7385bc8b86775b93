/*
 * Keeps the old and new passwords, a kdf value and an opaque state for
 * VaultRepository.changePassword across suspensions. Resuming re-enters changePassword with this
 * object.
 */
package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PasswordChangeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String newPassword;
    public Object kdf;
    public Object state;
    public String oldPassword;

    public final VaultRepository repository;

    public PasswordChangeContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit leaves the step number intact; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.changePassword(null, this);
    }
}
