/*
 * Converts CheckUserOptions to and from a byte buffer as a boolean presence flag followed by a
 * Verification value, each handled by its own converter in the same order in read, write and
 * allocationSize.
 */
package com.mivera.fido

import java.nio.ByteBuffer

object FfiConverterTypeCheckUserOptions: FfiConverterRustBuffer<CheckUserOptions> {
    override fun read(buffer: ByteBuffer): CheckUserOptions {
        return CheckUserOptions(
            requirePresence = FfiConverterBoolean.read(buffer),
            requireVerification = FfiConverterTypeVerification.read(buffer),
        )
    }

    override fun allocationSize(value: CheckUserOptions) = (
            FfiConverterBoolean.allocationSize(value.requirePresence) +
            FfiConverterTypeVerification.allocationSize(value.requireVerification)
    )

    override fun write(value: CheckUserOptions, buffer: ByteBuffer) {
        FfiConverterBoolean.write(value.requirePresence, buffer)
        FfiConverterTypeVerification.write(value.requireVerification, buffer)
    }
}
