/*
 * Encodes an AuthRequestResponse as its four strings written back to back: privateKey, publicKey,
 * fingerprint and accessCode. There is no tag or count between them, so field order alone keeps
 * read and write in step.
 */
package com.mivera.core

import java.nio.ByteBuffer

@OptIn(ExperimentalStdlibApi::class)
public object FfiConverterTypeAuthRequestResponse : FfiConverterRustBuffer<AuthRequestResponse> {
    override fun read(buffer: ByteBuffer): AuthRequestResponse =
        AuthRequestResponse(
            FfiConverterString.read(buffer),
            FfiConverterString.read(buffer),
            FfiConverterString.read(buffer),
            FfiConverterString.read(buffer),
        )

    /**
     * Each field reserves 4 + 3 × length bytes, so four 10-char strings reserve 4 × 34 = 136
     * bytes, an upper bound on what write uses.
     */
    override fun allocationSize(value: AuthRequestResponse): ULong =
        (
            FfiConverterString.allocationSize(value.`privateKey`) + FfiConverterString
                .allocationSize(value.`publicKey`) +
                FfiConverterString.allocationSize(value.`fingerprint`) +
                FfiConverterString.allocationSize(value.`accessCode`)
        )

    override fun write(
        value: AuthRequestResponse,
        buffer: ByteBuffer,
    ) {
        FfiConverterString.write(value.`privateKey`, buffer)
        FfiConverterString.write(value.`publicKey`, buffer)
        FfiConverterString.write(value.`fingerprint`, buffer)
        FfiConverterString.write(value.`accessCode`, buffer)
    }
}
