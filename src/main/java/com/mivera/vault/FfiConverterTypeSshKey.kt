/*
 * Converts an SshKey to and from a ByteBuffer as three required strings: the private key, the
 * public key and the fingerprint. read passes them in that order straight into the constructor.
 */
package com.mivera.vault

import com.mivera.crypto.FfiConverterString
import java.nio.ByteBuffer

public object FfiConverterTypeSshKey: FfiConverterRustBuffer<SshKey> {
    override fun read(buf: ByteBuffer): SshKey {
        return SshKey(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SshKey) = (
            FfiConverterString.allocationSize(value.`privateKey`)
            + FfiConverterString.allocationSize(value.`publicKey`)
            + FfiConverterString.allocationSize(value.`fingerprint`)
    )

    /**
     * The write order must mirror read. All three fields are strings, so a swap would raise no
     * error and would silently exchange the values.
     */
    override fun write(value: SshKey, buf: ByteBuffer) {
        FfiConverterString.write(value.`privateKey`, buf)
        FfiConverterString.write(value.`publicKey`, buf)
        FfiConverterString.write(value.`fingerprint`, buf)
    }
}
