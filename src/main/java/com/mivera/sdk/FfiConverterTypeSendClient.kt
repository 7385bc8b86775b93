package com.mivera.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Lowering passes uniffiClonePointer's result; lifting builds a new SendClient around the given
 * Pointer, once per call.
 */
internal object FfiConverterTypeSendClient: FfiConverter<SendClient, Pointer> {
    override fun lower(value: SendClient): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): SendClient {
        return SendClient(value)
    }

    override fun read(buf: ByteBuffer): SendClient {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, matching the one long used by read and write.
     */
    override fun allocationSize(value: SendClient) = 8UL

    override fun write(value: SendClient, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
