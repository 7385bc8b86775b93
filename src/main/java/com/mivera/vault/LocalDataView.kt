package com.mivera.vault

/** Record carried by FfiConverterTypeLocalDataView; properties in its read order. */
data class LocalDataView(
    val lastUsedDate: UInt?,
    val lastLaunched: UInt?,
) {
    companion object
}
