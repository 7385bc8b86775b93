package com.mivera.vault

/** Record carried by FfiConverterTypeLocalData; properties in its read order. */
data class LocalData(
    val lastUsedDate: UInt?,
    val lastLaunched: UInt?,
) {
    companion object
}
