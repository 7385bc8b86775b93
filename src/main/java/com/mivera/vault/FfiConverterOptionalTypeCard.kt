/*
 * Handles an optional Card by prefixing FfiConverterTypeCard's encoding with a presence byte, 1
 * when a card follows and 0 when the value is null.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeCard: FfiConverterRustBuffer<Card?> {
    override fun read(buf: ByteBuffer): Card? {
        // When the tag is 0, this returns null and reads nothing past the tag.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCard.read(buf)
    }

    override fun allocationSize(value: Card?): ULong {
        if (value == null) {
            return 1.toULong()
        } else {
            return 1UL + FfiConverterTypeCard.allocationSize(value)
        }
    }

    override fun write(value: Card?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCard.write(value, buf)
        }
    }
}
