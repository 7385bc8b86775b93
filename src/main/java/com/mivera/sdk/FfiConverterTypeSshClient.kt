package com.mivera.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Lowering passes uniffiClonePointer's result; lifting builds a new SshClient around the given
 * Pointer, once per call.
 */
internal object FfiConverterTypeSshClient: FfiConverter<SshClient, Pointer> {
    override fun lower(value: SshClient): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): SshClient {
        return SshClient(value)
    }

    override fun read(buf: ByteBuffer): SshClient {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, matching the one long used by read and write.
     */
    override fun allocationSize(value: SshClient) = 8UL

    override fun write(value: SshClient, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
