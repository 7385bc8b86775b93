package com.mivera.core

import java.time.Instant

/** Record carried by FfiConverterTypeUniffiConverterDummyRecord; properties in its read order. */
data class UniffiConverterDummyRecord(
    val uuid: String,
    val date: Instant,
) {
    companion object
}
