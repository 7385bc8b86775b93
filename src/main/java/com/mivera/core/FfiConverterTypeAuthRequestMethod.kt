/*
 * Encodes the two AuthRequestMethod variants as a 4-byte integer tag, 1 for UserKey and 2 for
 * MasterKey, followed by that variant's strings. All of those strings are handled by the crypto
 * package's string converter.
 */
package com.mivera.core

import java.nio.ByteBuffer

@OptIn(ExperimentalStdlibApi::class)
public object FfiConverterTypeAuthRequestMethod : FfiConverterRustBuffer<AuthRequestMethod> {
    /**
     * Tags other than 1 or 2 throw, so the numbering here must match the tags that write puts out
     * exactly.
     */
    override fun read(buffer: ByteBuffer): AuthRequestMethod =
        when (buffer.int) {
            1 ->
                AuthRequestMethod.UserKey(
                    com.mivera.crypto.FfiConverterString.read(
                        buffer,
                    ),
                )
            // MasterKey fields are decoded as protectedMasterKey and then authRequestKey, the same
            // order write uses.
            2 ->
                AuthRequestMethod.MasterKey(
                    com.mivera.crypto.FfiConverterString.read(
                        buffer,
                    ),
                    com.mivera.crypto.FfiConverterString.read(buffer),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Each size counts 4 bytes for the tag plus the sizes the string converter reports for that
     * variant's fields.
     */
    override fun allocationSize(value: AuthRequestMethod): ULong =
        when (value) {
            is AuthRequestMethod.UserKey ->
                (
                    4UL + com.mivera.crypto.FfiConverterString.allocationSize(value.`protectedUserKey`)
                )
            is AuthRequestMethod.MasterKey ->
                (
                    4UL + com.mivera.crypto.FfiConverterString.allocationSize(value.`protectedMasterKey`) +
                        com.mivera.crypto.FfiConverterString.allocationSize(value.`authRequestKey`)
                )
        }

    override fun write(
        value: AuthRequestMethod,
        buffer: ByteBuffer,
    ) {
        when (value) {
            is AuthRequestMethod.UserKey -> {
                // The tag is written before the fields so that read can pick the variant before
                // decoding anything else.
                buffer.putInt(1)
                com.mivera.crypto.FfiConverterString.write(value.`protectedUserKey`, buffer)
                Unit
            }
            is AuthRequestMethod.MasterKey -> {
                buffer.putInt(2)
                com.mivera.crypto.FfiConverterString.write(value.`protectedMasterKey`, buffer)
                com.mivera.crypto.FfiConverterString.write(value.`authRequestKey`, buffer)
                Unit
            }
        }
    }
}
