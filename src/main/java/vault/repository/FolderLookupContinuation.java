/*
 * Resume state for VaultRepository.lookupFolder, keeping the folder id and a repository reference.
 * When the coroutine resumes, it calls lookupFolder with null and this object.
 */
package vault.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderLookupContinuation extends ContinuationImpl {
    public VaultRepository vault;
    public Object result;
    public int label;
    public String folderId;

    public final VaultRepository repository;

    public FolderLookupContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only the top bit is added, so the step count in the lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        return repository.lookupFolder(null, this);
    }
}
