package com.mivera.vault

import java.time.Instant

/** Record carried by FfiConverterTypePasswordHistoryView; properties in its read order. */
data class PasswordHistoryView(
    val password: String,
    val lastUsedDate: Instant,
) {
    companion object
}
