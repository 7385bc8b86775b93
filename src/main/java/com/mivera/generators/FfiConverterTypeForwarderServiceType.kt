/*
 * Converts the six ForwarderServiceType variants to and from a ByteBuffer as a four-byte integer
 * tag followed by that variant's string fields. read switches on the tag, and write puts the same
 * tag and then each string through FfiConverterString. allocationSize adds 4 for the tag to each
 * string's size. All three methods must keep one tag per variant and one field order per variant,
 * or a written value reads back as another variant or with its fields swapped.
 */
package com.mivera.generators

import java.nio.ByteBuffer

/**
 * [FfiConverter] implementation for [ForwarderServiceType].
 *
 * This converter is used to safely pass data between the native Rust code and the
 * Kotlin/Android side of the application for [ForwarderServiceType] instances.
 *
 * @see ForwarderServiceType
 */
object FfiConverterTypeForwarderServiceType : FfiConverterRustBuffer<ForwarderServiceType> {
    /**
     * getInt consumes the tag first, so the buffer position must sit at the start of an encoded
     * value. A tag outside 1 to 6, including 0, throws RuntimeException after the four tag bytes
     * are already consumed.
     */
    override fun `read`(`buf`: ByteBuffer): ForwarderServiceType = when (buf.getInt()) {
        // The strings go to the constructor by position, and write emits them as apiToken, domain,
        // baseUrl, so the constructor must take them in that order.
        1 -> ForwarderServiceType.`AddyIo`(
            FfiConverterString.`read`(buf),
            FfiConverterString.`read`(buf),
            FfiConverterString.`read`(buf),
        )
        2 -> ForwarderServiceType.`DuckDuckGo`(
            FfiConverterString.`read`(buf)
        )
        3 -> ForwarderServiceType.`Firefox`(
            FfiConverterString.`read`(buf)
        )
        4 -> ForwarderServiceType.`Fastmail`(
            FfiConverterString.`read`(buf)
        )
        // Tags 5 and 6 both carry two strings, so only the tag tells them apart.
        5 -> ForwarderServiceType.`ForwardEmail`(
            FfiConverterString.`read`(buf),
            FfiConverterString.`read`(buf),
        )
        6 -> ForwarderServiceType.`SimpleLogin`(
            FfiConverterString.`read`(buf),
            FfiConverterString.`read`(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Gives the byte count that write produces for the same value. For example, DuckDuckGo is 4
     * plus the size of token. A field added to a variant must be added here, in read and in write
     * together.
     */
    override fun allocationSize(value: ForwarderServiceType) = when(value) {
        is ForwarderServiceType.`AddyIo` -> (
            4UL
                + FfiConverterString.allocationSize(value.`apiToken`)
                + FfiConverterString.allocationSize(value.`domain`)
                + FfiConverterString.allocationSize(value.`baseUrl`)
            )
        is ForwarderServiceType.`DuckDuckGo` -> (
            4UL
                + FfiConverterString.allocationSize(value.`token`)
            )
        is ForwarderServiceType.`Firefox` -> (
            4UL
                + FfiConverterString.allocationSize(value.`apiToken`)
            )
        is ForwarderServiceType.`Fastmail` -> (
            4UL
                + FfiConverterString.allocationSize(value.`apiToken`)
            )
        is ForwarderServiceType.`ForwardEmail` -> (
            4UL
                + FfiConverterString.allocationSize(value.`apiToken`)
                + FfiConverterString.allocationSize(value.`domain`)
            )
        is ForwarderServiceType.`SimpleLogin` -> (
            4UL
                + FfiConverterString.allocationSize(value.`apiKey`)
                + FfiConverterString.allocationSize(value.`baseUrl`)
            )
    }

    /**
     * The tag goes before the fields, and its numbers are the ones read switches on.
     */
    override fun write(value: ForwarderServiceType, buf: ByteBuffer) = when (value) {
        is ForwarderServiceType.`AddyIo` -> {
            buf.putInt(1)
            Unit
                FfiConverterString.write(value.`apiToken`, buf)
                FfiConverterString.write(value.`domain`, buf)
                FfiConverterString.write(value.`baseUrl`, buf)
            Unit
        }
        is ForwarderServiceType.`DuckDuckGo` -> {
            buf.putInt(2)
            Unit
                FfiConverterString.write(value.`token`, buf)
            Unit
        }
        is ForwarderServiceType.`Firefox` -> {
            buf.putInt(3)
            Unit
                FfiConverterString.write(value.`apiToken`, buf)
            Unit
        }
        is ForwarderServiceType.`Fastmail` -> {
            buf.putInt(4)
            Unit
                FfiConverterString.write(value.`apiToken`, buf)
            Unit
        }
        is ForwarderServiceType.`ForwardEmail` -> {
            buf.putInt(5)
            Unit
                FfiConverterString.write(value.`apiToken`, buf)
                FfiConverterString.write(value.`domain`, buf)
            Unit
        }
        is ForwarderServiceType.`SimpleLogin` -> {
            buf.putInt(6)
            Unit
                FfiConverterString.write(value.`apiKey`, buf)
                FfiConverterString.write(value.`baseUrl`, buf)
            Unit
        }
    }
}
