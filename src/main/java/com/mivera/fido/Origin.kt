package com.mivera.fido

/** Sealed type carried by FfiConverterTypeOrigin; variants in tag order. */
sealed class Origin {
    data class Web(
        val v1: String,
    ) : Origin()
    data class Android(
        val v1: UnverifiedAssetLink,
    ) : Origin()
    companion object
}
