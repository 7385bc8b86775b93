package com.mivera.vault

import java.time.Instant

/** Record carried by FfiConverterTypePasswordHistory; properties in its read order. */
data class PasswordHistory(
    val password: String,
    val lastUsedDate: Instant,
) {
    companion object
}
