package com.mivera.crypto


/** Record carried by FfiConverterTypeRsaKeyPair; properties in its read order. */
data class RsaKeyPair(
    val public: String,
    val private: String,
) {
    companion object
}
