/*
 * Keeps state for VaultRepository.decrypt across suspensions. That state includes the input and
 * output strings and the javax.crypto Cipher in use, so the same Cipher instance carries on after
 * a resume.
 */
package vault.repository;

import javax.crypto.Cipher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecryptContinuation extends ContinuationImpl {
    public Object result;
    public String input;
    public Cipher cipher;
    public int label;
    public Object state;
    public String output;

    public final VaultRepository repository;

    public DecryptContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit leaves the step number intact; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.decrypt(null, this);
    }
}
