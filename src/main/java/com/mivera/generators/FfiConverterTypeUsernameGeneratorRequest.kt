/*
 * Converts the four UsernameGeneratorRequest variants to and from a four-byte integer tag followed
 * by that variant's fields. Fields that are themselves variant types go to
 * FfiConverterTypeAppendType or FfiConverterTypeForwarderServiceType. Those converters write their
 * own tag and fields inline, so one request becomes a nested tagged sequence. read, write and
 * allocationSize share the same tag numbers and field orders.
 */
package com.mivera.generators

import java.nio.ByteBuffer

/**
 * [FfiConverter] implementation for [UsernameGeneratorRequest].
 *
 * This converter is used to safely pass data between the native Rust code and the
 * Kotlin/Android side of the application for [UsernameGeneratorRequest] instances.
 *
 * @see UsernameGeneratorRequest
 */
object FfiConverterTypeUsernameGeneratorRequest : FfiConverterRustBuffer<UsernameGeneratorRequest> {
    /**
     * Nested reads consume the buffer in sequence. For tag 2, the AppendType tag and its data come
     * before the email string, so each inner converter must leave the position just past its own
     * value. An unknown tag throws RuntimeException.
     */
    override fun `read`(`buf`: ByteBuffer): UsernameGeneratorRequest = when (buf.getInt()) {
        1 -> UsernameGeneratorRequest.`Word`(
            FfiConverterBoolean.`read`(buf),
            FfiConverterBoolean.`read`(buf),
        )
        2 -> UsernameGeneratorRequest.`Subaddress`(
            FfiConverterTypeAppendType.`read`(buf),
            FfiConverterString.`read`(buf),
        )
        3 -> UsernameGeneratorRequest.`Catchall`(
            FfiConverterTypeAppendType.`read`(buf),
            FfiConverterString.`read`(buf),
        )
        // Tag 4 reads the whole forwarder service value, whose own tag decides which strings
        // follow it, and then an optional website string.
        4 -> UsernameGeneratorRequest.`Forwarded`(
            FfiConverterTypeForwarderServiceType.`read`(buf),
            FfiConverterOptionalString.`read`(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Nested sizes add up. For example, a Subaddress whose type is AppendType.Random takes 4 for
     * its own tag, 4 for the Random tag, plus the size of the email string.
     */
    override fun allocationSize(value: UsernameGeneratorRequest) = when(value) {
        is UsernameGeneratorRequest.`Word` -> (
            4UL
                + FfiConverterBoolean.allocationSize(value.`capitalize`)
                + FfiConverterBoolean.allocationSize(value.`includeNumber`)
            )
        is UsernameGeneratorRequest.`Subaddress` -> (
            4UL
                + FfiConverterTypeAppendType.allocationSize(value.`type`)
                + FfiConverterString.allocationSize(value.`email`)
            )
        is UsernameGeneratorRequest.`Catchall` -> (
            4UL
                + FfiConverterTypeAppendType.allocationSize(value.`type`)
                + FfiConverterString.allocationSize(value.`domain`)
            )
        is UsernameGeneratorRequest.`Forwarded` -> (
            4UL
                + FfiConverterTypeForwarderServiceType.allocationSize(value.`service`)
                + FfiConverterOptionalString.allocationSize(value.`website`)
            )
    }

    /**
     * The outer tag comes first, then nested values whose converters write their own tags, in the
     * order read expects.
     */
    override fun write(value: UsernameGeneratorRequest, buf: ByteBuffer) = when (value) {
        is UsernameGeneratorRequest.`Word` -> {
            buf.putInt(1)
            Unit
                FfiConverterBoolean.write(value.`capitalize`, buf)
                FfiConverterBoolean.write(value.`includeNumber`, buf)
            Unit
        }
        is UsernameGeneratorRequest.`Subaddress` -> {
            buf.putInt(2)
            Unit
                FfiConverterTypeAppendType.write(value.`type`, buf)
                FfiConverterString.write(value.`email`, buf)
            Unit
        }
        is UsernameGeneratorRequest.`Catchall` -> {
            buf.putInt(3)
            Unit
                FfiConverterTypeAppendType.write(value.`type`, buf)
                FfiConverterString.write(value.`domain`, buf)
            Unit
        }
        is UsernameGeneratorRequest.`Forwarded` -> {
            // The service is written with its own tag and strings before the optional website,
            // matching the order read consumes.
            buf.putInt(4)
            Unit
                FfiConverterTypeForwarderServiceType.write(value.`service`, buf)
                FfiConverterOptionalString.write(value.`website`, buf)
            Unit
        }
    }
}
