/*
 * Keeps the password, the format string and the state for VaultRepository.export while it is
 * suspended. When the coroutine resumes, export is called again with this object.
 */
package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
    public String password;
    public String format;
    public Object result;
    public int label;
    public Object state;

    public final VaultRepository repository;

    public ExportContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE sets only the sign bit; for example, label 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return repository.export(null, this);
    }
}
