package app.vault.continuation

import android.content.Context
import com.mivera.send.Send
import dispatch.DispatcherManager
import kotlinx.coroutines.withContext

/**
 * The user's sends on the server, through [folderService]: listing, opening by share id, removing
 * and password removal.
 */
class SendService(
    private val context: Context,
    private val folderService: FolderService,
    private val dispatcherManager: DispatcherManager,
) {
    /** The send whose password [removeSendPassword] removed last, as the server stores it now. */
    private var lastPasswordRemoved: Send? = null

    @JvmName("listSends")
    suspend fun listSends(userId: String): Result<List<Send>> = withContext(dispatcherManager.io) {
        folderService.listSends().map { list -> list.map { it.toSdkSend() } }
    }

    /** Opens the send shared under [accessId]; [userId] may be null for a recipient. */
    @JvmName("accessSend")
    suspend fun accessSend(userId: String?, accessId: String): Result<Send> = withContext(dispatcherManager.io) {
        folderService.accessSend(accessId).map { it.toSdkSend() }
    }

    @JvmName("removeSend")
    suspend fun removeSend(sendId: String): Result<Unit> = withContext(dispatcherManager.io) { folderService.deleteSend(sendId) }

    /** The send whose password was removed last, or a failure when none was. */
    @JvmName("getSendPassword")
    suspend fun getSendPassword(): Result<Send> =
        lastPasswordRemoved?.let { Result.success(it) } ?: Result.failure(IllegalStateException("No send password was removed"))

    suspend fun removeSendPassword(sendId: String): Result<Send> = withContext(dispatcherManager.io) {
        folderService.removeSendPassword(sendId).map { it.toSdkSend().also { send -> lastPasswordRemoved = send } }
    }
}
