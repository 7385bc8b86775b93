/*
 * Converts PublicKeyCredentialParameters to and from a byte buffer as the string ty followed by
 * the Long alg.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypePublicKeyCredentialParameters: FfiConverterRustBuffer<PublicKeyCredentialParameters> {
    /**
     * ty is read before alg because write puts them in that order.
     */
    override fun read(buf: ByteBuffer): PublicKeyCredentialParameters {
        return PublicKeyCredentialParameters(
            ty = FfiConverterString.read(buf),
            alg = FfiConverterLong.read(buf),
        )
    }

    /**
     * The size is ty's size plus alg's size.
     */
    override fun allocationSize(value: PublicKeyCredentialParameters) = (
            FfiConverterString.allocationSize(value.`ty`) +
            FfiConverterLong.allocationSize(value.`alg`)
    )

    override fun write(value: PublicKeyCredentialParameters, buf: ByteBuffer) {
            FfiConverterString.write(value.`ty`, buf)
            FfiConverterLong.write(value.`alg`, buf)
    }
}
