package com.mivera.generators

import java.nio.ByteBuffer

/**
 * [FfiConverter] implementation for [PassphraseGeneratorRequest].
 *
 * This converter facilitates the transfer of [PassphraseGeneratorRequest] data structures
 * between the Kotlin side and the underlying Rust FFI layer, ensuring that they are
 * correctly serialized and deserialized.
 *
 * @see PassphraseGeneratorRequest
 */
object FfiConverterTypePassphraseGeneratorRequest : FfiConverterRustBuffer<PassphraseGeneratorRequest> {
    /**
     * There is no tag here. Fields are read by position as numWords, wordSeparator, capitalize,
     * includeNumber, so this order must match write.
     */
    override fun read(buf: ByteBuffer): PassphraseGeneratorRequest = PassphraseGeneratorRequest(
        FfiConverterUByte.read(buf),
        FfiConverterString.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
    )

    override fun allocationSize(value: PassphraseGeneratorRequest) = (
        FfiConverterUByte.allocationSize(value.numWords)
            + FfiConverterString.allocationSize(value.wordSeparator)
            + FfiConverterBoolean.allocationSize(value.capitalize)
            + FfiConverterBoolean.allocationSize(value.includeNumber)
    )

    /**
     * This mirrors read. Swapping the two booleans would still decode, but their meanings would be
     * exchanged.
     */
    override fun write(value: PassphraseGeneratorRequest, buf: ByteBuffer) {
        FfiConverterUByte.write(value.numWords, buf)
        FfiConverterString.write(value.wordSeparator, buf)
        FfiConverterBoolean.write(value.capitalize, buf)
        FfiConverterBoolean.write(value.includeNumber, buf)
    }
}
