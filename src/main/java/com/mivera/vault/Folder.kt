package com.mivera.vault

import java.time.Instant

/** Record carried by FfiConverterTypeFolder; properties in its read order. */
data class Folder(
    val id: String?,
    val name: String,
    val revisionDate: Instant,
) {
    companion object
}
