package com.mivera.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Handles go through uniffiClonePointer on lowering, and lifting wraps the raw Pointer in a new
 * PlatformClient.
 */
internal object FfiConverterTypePlatformClient: FfiConverter<PlatformClient, Pointer> {
    override fun lower(value: PlatformClient): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): PlatformClient {
        return PlatformClient(value)
    }

    override fun read(buf: ByteBuffer): PlatformClient {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed 8 bytes, matching putLong in write and getLong in read.
     */
    override fun allocationSize(value: PlatformClient) = 8UL

    override fun write(value: PlatformClient, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
