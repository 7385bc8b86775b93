/*
 * Carries the folder name, a successful UpdateFolderResponseJson and a repository reference for
 * VaultRepository.updateFolder while it is suspended. Resuming re-enters updateFolder with this
 * object, so the response already received is not lost.
 */
package vault.repository;

import com.x8bit.mivera.data.vault.datasource.network.model.UpdateFolderResponseJson;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateFolderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public UpdateFolderResponseJson.Success response;
    public VaultRepository vault;
    public String folderName;

    public final VaultRepository repository;

    public UpdateFolderContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE changes only the sign bit; label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return repository.updateFolder(null, this);
    }
}
