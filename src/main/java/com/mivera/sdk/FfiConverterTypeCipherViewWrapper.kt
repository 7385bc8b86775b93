/*
 * Encodes a CipherViewWrapper as nothing but its single cipher. Read, size and write are delegated
 * to the vault package's cipher view converter, so the wrapper adds no bytes of its own.
 */
package com.mivera.sdk

import com.mivera.vault.CipherView
import java.nio.ByteBuffer

public object FfiConverterTypeCipherViewWrapper : FfiConverterRustBuffer<CipherViewWrapper> {
    override fun read(buf: ByteBuffer): CipherViewWrapper {
        return CipherViewWrapper(
            com.mivera.vault.FfiConverterTypeCipherView.read(buf),
        )
    }

    override fun allocationSize(value: CipherViewWrapper) = (
        com.mivera.vault.FfiConverterTypeCipherView.allocationSize(value.cipher)
    )

    override fun write(value: CipherViewWrapper, buf: ByteBuffer) {
        com.mivera.vault.FfiConverterTypeCipherView.write(value.cipher, buf)
    }
}
