package com.mivera.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Lowering passes uniffiClonePointer's result; lifting builds a new VaultClient around the given
 * Pointer, once per call.
 */
internal object FfiConverterTypeVaultClient: FfiConverter<VaultClient, Pointer> {
    override fun lower(value: VaultClient): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): VaultClient {
        return VaultClient(value)
    }

    override fun read(buf: ByteBuffer): VaultClient {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, matching the one long used by read and write.
     */
    override fun allocationSize(value: VaultClient) = 8UL

    override fun write(value: VaultClient, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
