/*
 * Adds nullability to FfiConverterTypeCardView's encoding with one leading tag byte, which
 * allocationSize counts so that a buffer sized from it fits the write.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeCardView: FfiConverterRustBuffer<CardView?> {
    override fun read(buf: ByteBuffer): CardView? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCardView.read(buf)
    }

    override fun allocationSize(value: CardView?): ULong {
        if (value == null) {
            return 1.toULong()
        } else {
            return 1UL + FfiConverterTypeCardView.allocationSize(value)
        }
    }

    override fun write(value: CardView?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // A 1 marks a present CardView; read then hands the rest of the buffer to the same
            // converter.
            buf.put(1)
            FfiConverterTypeCardView.write(value, buf)
        }
    }
}
