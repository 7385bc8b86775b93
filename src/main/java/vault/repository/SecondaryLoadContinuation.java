/*
 * Carries one opaque state value for the static VaultRepository.loadSecondary between suspensions.
 * When the coroutine resumes, it passes the stored repository and this object back in.
 */
package vault.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondaryLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object state;

    public final VaultRepository repository;

    public SecondaryLoadContinuation(VaultRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only the sign bit is set; for example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return VaultRepository.loadSecondary(repository, this);
    }
}
