package com.x8bit.mivera.data.vault.datasource.network.model

/**
 * Where the server asks a file (an attachment or a file send) to be uploaded.
 */
enum class FileUploadType {
    DIRECT,
    AZURE,
}
