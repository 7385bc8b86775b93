package com.mivera.fido

/** Sealed type carried by FfiConverterTypeClientData; variants in tag order. */
sealed class ClientData {
    data class DefaultWithExtraData(
        val androidPackageName: String,
    ) : ClientData()
    data class DefaultWithCustomHash(
        val hash: ByteArray,
    ) : ClientData()
    companion object
}
