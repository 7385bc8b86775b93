package com.mivera.generators

import java.nio.ByteBuffer

/**
 * [FfiConverter] implementation for [AppendType].
 *
 * This converter is used to safely pass data between the native Rust code and the
 * Kotlin/Android side of the application for [AppendType] instances.
 *
 * @see AppendType
 */
object FfiConverterTypeAppendType : FfiConverterRustBuffer<AppendType> {
    /**
     * The tag is a 4-byte int numbered from 1 in branch order. Any other value, including 0,
     * throws rather than falling back to a variant.
     */
    override fun `read`(`buf`: ByteBuffer): AppendType = when (buf.getInt()) {
        1 -> AppendType.`Random`
        2 -> AppendType.`WebsiteName`(
            FfiConverterString.`read`(buf)
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * This must equal what write emits. Random is only its 4-byte tag, and WebsiteName is 4 plus
     * the string's own size.
     */
    override fun allocationSize(value: AppendType) = when(value) {
        is AppendType.`Random` -> 4UL
        is AppendType.`WebsiteName` -> (
            4UL
                + FfiConverterString.allocationSize(value.`website`)
            )
    }

    override fun write(value: AppendType, buf: ByteBuffer) = when (value) {
        is AppendType.`Random` -> {
            buf.putInt(1)
            Unit
        }
        is AppendType.`WebsiteName` -> {
            buf.putInt(2)
            Unit
                FfiConverterString.write(value.`website`, buf)
            Unit
        }
    }
}
