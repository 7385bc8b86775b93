/*
 * Converts a SelectedCredential to and from a byte buffer by handing its cipher and credential to
 * the vault package's converters, cipher first. This layout therefore depends on the layouts those
 * converters use.
 */
package com.mivera.fido

import com.mivera.vault.FfiConverterTypeCipherView
import com.mivera.vault.FfiConverterTypeFido2CredentialView
import java.nio.ByteBuffer

public object FfiConverterTypeSelectedCredential: FfiConverterRustBuffer<SelectedCredential> {
    override fun read(buf: ByteBuffer): SelectedCredential {
        return SelectedCredential(
            cipher = FfiConverterTypeCipherView.read(buf),
            credential = FfiConverterTypeFido2CredentialView.read(buf),
        )
    }

    /**
     * The reported size is the sum of the two vault converters' sizes, so it is only as accurate
     * as they are.
     */
    override fun allocationSize(value: SelectedCredential) = (
            FfiConverterTypeCipherView.allocationSize(value.`cipher`) +
            FfiConverterTypeFido2CredentialView.allocationSize(value.`credential`)
    )

    /**
     * The cipher is written before the credential, matching the order read uses.
     */
    override fun write(value: SelectedCredential, buf: ByteBuffer) {
            FfiConverterTypeCipherView.write(value.`cipher`, buf)
            FfiConverterTypeFido2CredentialView.write(value.`credential`, buf)
    }
}
