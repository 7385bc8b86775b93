/*
 * Keeps the user id, the SyncResponseJson, an opaque state and the lastSync timestamp for the
 * static VaultRepository.sync while it is suspended. Resuming calls sync with null, false and this
 * object.
 */
package vault.repository;

import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public String userId;
    public Object result;
    public int label;
    public SyncResponseJson syncResponse;
    public Object state;
    public long lastSync;

    public final VaultRepository repository;

    public SyncContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only the top bit of label changes; label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return VaultRepository.sync(repository, null, false, this);
    }
}
