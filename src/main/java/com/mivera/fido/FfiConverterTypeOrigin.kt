/*
 * Converts an Origin to and from a byte buffer. Each value is written as a 4-byte Int tag followed
 * by its variant's payload: tag 1 is Web with a string, and tag 2 is Android with an unverified
 * asset link.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeOrigin: FfiConverterRustBuffer<Origin> {
    /**
     * The tag is read before any payload, so any value other than 1 or 2 throws before the payload
     * bytes are touched.
     */
    override fun read(buf: ByteBuffer): Origin = when(buf.getInt()) {
        1 -> Origin.Web(
                FfiConverterString.read(buf),
                )
        2 -> Origin.Android(
                FfiConverterTypeUnverifiedAssetLink.read(buf),
                )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * The 4UL covers the Int tag, so a Web value whose string needs n bytes reports n + 4.
     */
    override fun allocationSize(value: Origin) = when(value) {
        is Origin.Web -> (
            FfiConverterString.allocationSize(value.v1)
        )
        is Origin.Android -> (
            FfiConverterTypeUnverifiedAssetLink.allocationSize(value.v1)
        )
    } + 4UL

    override fun write(value: Origin, buf: ByteBuffer) {
        when(value) {
            is Origin.Web -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is Origin.Android -> {
                buf.putInt(2)
                FfiConverterTypeUnverifiedAssetLink.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }



}
