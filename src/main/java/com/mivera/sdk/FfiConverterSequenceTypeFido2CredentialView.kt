/*
 * Reads and writes a List<Fido2CredentialView> in a ByteBuffer as an Int element count followed by
 * the elements, each encoded by FfiConverterTypeFido2CredentialView in list order.
 */
package com.mivera.sdk

import com.mivera.vault.FfiConverterTypeFido2CredentialView
import com.mivera.vault.Fido2CredentialView
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFido2CredentialView: FfiConverterRustBuffer<List<Fido2CredentialView>> {
    override fun read(buf: ByteBuffer): List<Fido2CredentialView> {
        val len = buf.getInt()
        return List<Fido2CredentialView>(len) {
            FfiConverterTypeFido2CredentialView.read(buf)
        }
    }

    override fun allocationSize(value: List<Fido2CredentialView>): ULong {
        val sizeForLength = 4UL
        // Sums the size each element reports, so three elements of 8 bytes each make 4 + 24 = 28
        // bytes in total.
        val sizeForItems = value.map { FfiConverterTypeFido2CredentialView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Fido2CredentialView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFido2CredentialView.write(it, buf)
        }
    }
}
