/*
 * Passes a Kotlin UInt across the boundary as a 32-bit Int with the same bits, so values above
 * Int.MAX_VALUE appear negative on the wire.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterUInt: FfiConverter<kotlin.UInt, kotlin.Int> {
    override fun lift(value: kotlin.Int): kotlin.UInt = value.toUInt()

    override fun read(buf: ByteBuffer): kotlin.UInt = lift(buf.getInt())

    override fun lower(value: kotlin.UInt): kotlin.Int = value.toInt()

    override fun allocationSize(value: kotlin.UInt) = 4UL

    override fun write(value: kotlin.UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}
