package com.mivera.sdk

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Each instance crosses the boundary as one 8-byte handle; lower and lift use uniffiClonePointer
 * and the constructor, not buffer contents.
 */
internal object FfiConverterTypeGeneratorClients: FfiConverter<GeneratorClients, Pointer> {
    override fun lower(value: GeneratorClients): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): GeneratorClients {
        return GeneratorClients(value)
    }

    override fun read(buf: ByteBuffer): GeneratorClients {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8, matching the single getLong in read and putLong in write.
     */
    override fun allocationSize(value: GeneratorClients) = 8UL

    override fun write(value: GeneratorClients, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
