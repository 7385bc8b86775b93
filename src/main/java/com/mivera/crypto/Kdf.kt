package com.mivera.crypto

/** Key derivation settings carried by FfiConverterTypeKdf; variants in tag order. */
sealed class Kdf {
    data class Pbkdf2(
        val iterations: UInt,
    ) : Kdf()
    data class Argon2id(
        val iterations: UInt,
        val memory: UInt,
        val parallelism: UInt,
    ) : Kdf()
    companion object
}
