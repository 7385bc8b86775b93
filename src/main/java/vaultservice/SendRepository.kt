package vaultservice

import android.content.Context
import app.vault.continuation.FolderService
import dispatch.DispatcherManager

/** Sends of the signed-in user. */
class SendRepository(
    private val context: Context,
    private val folderService: FolderService,
    private val dispatcherManager: DispatcherManager,
)
