/*
 * Serializes a List<Fido2CredentialAutofillView> in a ByteBuffer as an Int count followed by each
 * element through FfiConverterTypeFido2CredentialAutofillView; allocationSize gives the number of
 * bytes write will use.
 */
package com.mivera.sdk

import com.mivera.fido.FfiConverterTypeFido2CredentialAutofillView
import com.mivera.fido.Fido2CredentialAutofillView
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFido2CredentialAutofillView: FfiConverterRustBuffer<List<Fido2CredentialAutofillView>> {
    override fun read(buf: ByteBuffer): List<Fido2CredentialAutofillView> {
        // A negative count makes the List constructor below throw IllegalArgumentException before
        // any element is read.
        val len = buf.getInt()
        return List<Fido2CredentialAutofillView>(len) {
            FfiConverterTypeFido2CredentialAutofillView.read(buf)
        }
    }

    override fun allocationSize(value: List<Fido2CredentialAutofillView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFido2CredentialAutofillView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Fido2CredentialAutofillView>, buf: ByteBuffer) {
        // The count goes first so read knows how many elements follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFido2CredentialAutofillView.write(it, buf)
        }
    }
}
