/*
 * An absent credential list is written as a single 0 byte. A present list gets a 1 byte, then the
 * encoding produced by FfiConverterSequenceTypeFido2Credential, which read passes the buffer on
 * to.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeFido2Credential : FfiConverterRustBuffer<List<Fido2Credential>?> {
    override fun read(buf: ByteBuffer): List<Fido2Credential>? {
        // Only a zero tag yields null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeFido2Credential.read(buf)
    }

    override fun allocationSize(value: List<Fido2Credential>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeFido2Credential.allocationSize(value)
        }
    }

    override fun write(value: List<Fido2Credential>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeFido2Credential.write(value, buf)
        }
    }
}
