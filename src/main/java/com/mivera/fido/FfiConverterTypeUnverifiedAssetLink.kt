/*
 * Encodes UnverifiedAssetLink as three Strings then an optional String, back to back with no tag
 * or length of its own; read, allocationSize and write must keep one field order, since decoding
 * is positional.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeUnverifiedAssetLink : FfiConverterRustBuffer<UnverifiedAssetLink> {
    override fun read(buf: ByteBuffer): UnverifiedAssetLink {
        // Kotlin evaluates these arguments left to right, which ties each read to the right
        // constructor parameter.
        return UnverifiedAssetLink(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: UnverifiedAssetLink) = (
        FfiConverterString.allocationSize(value.packageName)
        + FfiConverterString.allocationSize(value.sha256CertFingerprint)
        + FfiConverterString.allocationSize(value.host)
        + FfiConverterOptionalString.allocationSize(value.assetLinkUrl)
    )

    override fun write(value: UnverifiedAssetLink, buf: ByteBuffer) {
        FfiConverterString.write(value.packageName, buf)
        FfiConverterString.write(value.sha256CertFingerprint, buf)
        FfiConverterString.write(value.host, buf)
        FfiConverterOptionalString.write(value.assetLinkUrl, buf)
    }
}
