/*
 * Serializes ClientExtensionResults to and from a ByteBuffer by handing its single credProps field
 * to the optional CredPropsResult converter, so the record's encoding is exactly that field's
 * encoding.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeClientExtensionResults: FfiConverterRustBuffer<ClientExtensionResults> {
    override fun read(buf: ByteBuffer): ClientExtensionResults {
        return ClientExtensionResults(
            credProps = FfiConverterOptionalTypeCredPropsResult.read(buf),
        )
    }

    override fun allocationSize(value: ClientExtensionResults) = (
            FfiConverterOptionalTypeCredPropsResult.allocationSize(value.credProps)
    )

    override fun write(value: ClientExtensionResults, buf: ByteBuffer) {
            FfiConverterOptionalTypeCredPropsResult.write(value.credProps, buf)
    }
}
