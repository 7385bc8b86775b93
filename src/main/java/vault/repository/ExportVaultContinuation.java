/*
 * Holds the work in progress of VaultRepository.exportVault across suspensions: the collected item
 * list, the password and the ExportFormat. Resuming calls exportVault with this continuation so
 * that work can go on.
 */
package vault.repository;

import com.mivera.exporters.ExportFormat;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportVaultContinuation extends ContinuationImpl {
    public VaultRepository vault;
    public Object result;
    public int label;
    public ArrayList items;
    public String password;
    public ExportFormat format;

    public final VaultRepository repository;

    public ExportVaultContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The low bits of label keep the step reached; only the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        return repository.exportVault(null, this);
    }
}
