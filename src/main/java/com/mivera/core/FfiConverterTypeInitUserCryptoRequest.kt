/*
 * Serializes an InitUserCryptoRequest as kdfParams, email, privateKey and then the tagged method,
 * handing each part to its own converter. The method goes last:
 * FfiConverterTypeInitUserCryptoMethod reads its variable-length, tag-selected encoding from
 * wherever the three fields before it end.
 */
package com.mivera.core

import com.mivera.crypto.FfiConverterTypeKdf
import java.nio.ByteBuffer

object FfiConverterTypeInitUserCryptoRequest : FfiConverterRustBuffer<InitUserCryptoRequest> {
    override fun read(buf: ByteBuffer): InitUserCryptoRequest = InitUserCryptoRequest(
        FfiConverterTypeKdf.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterTypeInitUserCryptoMethod.read(buf),
    )

    override fun allocationSize(value: InitUserCryptoRequest) = (
            FfiConverterTypeKdf.allocationSize(value.kdfParams) +
                    FfiConverterString.allocationSize(value.email) +
                    FfiConverterString.allocationSize(value.privateKey) +
                    FfiConverterTypeInitUserCryptoMethod.allocationSize(value.method)
            )

    override fun write(value: InitUserCryptoRequest, buf: ByteBuffer) {
        // FfiConverterTypeKdf is imported from com.mivera.crypto, and read and allocationSize use
        // this same converter for kdfParams.
        FfiConverterTypeKdf.write(value.kdfParams, buf)
        FfiConverterString.write(value.email, buf)
        FfiConverterString.write(value.privateKey, buf)
        FfiConverterTypeInitUserCryptoMethod.write(value.method, buf)
    }
}
