/*
 * Converts an SshKeyView as three strings laid end to end, privateKey, publicKey, then
 * fingerprint. allocationSize, read and write all walk that one order.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeSshKeyView: FfiConverterRustBuffer<SshKeyView> {
    /**
     * All three fields are strings, so the constructor's parameter order alone ties each read to
     * the right field. A mismatch compiles and decodes without error.
     */
    override fun read(buf: ByteBuffer): SshKeyView {
        return SshKeyView(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SshKeyView) = (
            FfiConverterString.allocationSize(value.`privateKey`)
            + FfiConverterString.allocationSize(value.`publicKey`)
            + FfiConverterString.allocationSize(value.`fingerprint`)
    )

    override fun write(value: SshKeyView, buf: ByteBuffer) {
        FfiConverterString.write(value.`privateKey`, buf)
        FfiConverterString.write(value.`publicKey`, buf)
        FfiConverterString.write(value.`fingerprint`, buf)
    }
}
