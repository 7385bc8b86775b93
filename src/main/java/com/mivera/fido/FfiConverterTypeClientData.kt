/*
 * Converts the two ClientData variants to and from a byte buffer as a 4-byte tag, 1 for
 * DefaultWithExtraData or 2 for DefaultWithCustomHash, followed by that variant's single payload.
 */
package com.mivera.fido

import java.nio.ByteBuffer

object FfiConverterTypeClientData : FfiConverterRustBuffer<ClientData>{
    override fun read(buffer: ByteBuffer): ClientData {
        // Any tag other than 1 or 2 throws rather than guessing a variant.
        return when(buffer.getInt()) {
            1 -> ClientData.DefaultWithExtraData(
                FfiConverterString.read(buffer),
            )
            2 -> ClientData.DefaultWithCustomHash(
                FfiConverterByteArray.read(buffer),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ClientData) = when(value) {
        is ClientData.DefaultWithExtraData -> (
                FfiConverterString.allocationSize(value.androidPackageName)
        )
        is ClientData.DefaultWithCustomHash -> (
                FfiConverterByteArray.allocationSize(value.hash)
        )
    } + 4UL

    override fun write(value: ClientData, buffer: ByteBuffer) {
        when(value) {
            is ClientData.DefaultWithExtraData -> {
                buffer.putInt(1)
                FfiConverterString.write(value.androidPackageName, buffer)
                Unit
            }
            is ClientData.DefaultWithCustomHash -> {
                buffer.putInt(2)
                FfiConverterByteArray.write(value.hash, buffer)
                Unit
            }
        }
    }
}
