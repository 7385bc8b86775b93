package com.mivera.vault

import java.time.Instant

/** Record carried by FfiConverterTypeFolderView; properties in its read order. */
data class FolderView(
    val id: String?,
    val name: String,
    val revisionDate: Instant,
) {
    companion object
}
