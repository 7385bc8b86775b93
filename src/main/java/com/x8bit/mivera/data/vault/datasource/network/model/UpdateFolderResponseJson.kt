package com.x8bit.mivera.data.vault.datasource.network.model

/**
 * The server's answer to a folder update: the stored folder, or the reason it was refused.
 */
sealed class UpdateFolderResponseJson {
    data class Success(val folder: SyncResponseJson.Folder) : UpdateFolderResponseJson()

    data class Invalid(val message: String?) : UpdateFolderResponseJson()
}
