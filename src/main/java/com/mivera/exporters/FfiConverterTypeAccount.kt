/*
 * Serializes an Account to a byte buffer and back as id, email, then optional name. write must
 * keep the same field order as read. allocationSize lets a caller size the buffer before write
 * fills it.
 */
package com.mivera.exporters

import java.nio.ByteBuffer

internal object FfiConverterTypeAccount: FfiConverterRustBuffer<Account> {
    override fun read(buf: ByteBuffer): Account {
        return Account(
            id = com.mivera.core.FfiConverterString.read(buf),
            email = FfiConverterString.read(buf),
            name = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Adds the per-field upper bounds. With the local string converter, a 10-character email
     * reserves 4 + 10 * 3 = 34 bytes.
     */
    override fun allocationSize(value: Account): ULong {
        return (
            com.mivera.core.FfiConverterString.allocationSize(value.id)
            + FfiConverterString.allocationSize(value.email)
            + FfiConverterOptionalString.allocationSize(value.name)
        )
    }

    override fun write(value: Account, buf: ByteBuffer) {
            // id is written by the com.mivera.core converter, so that converter's read must be
            // the one used for it.
            com.mivera.core.FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.email, buf)
            FfiConverterOptionalString.write(value.name, buf)
    }
}
