/*
 * Turns UiHint values into bytes and back: a 4-byte integer tag from 1 to 4 names the variant, and
 * that variant's fields follow, each handled by the converter for cipher views or credential
 * entities. read, allocationSize and write must keep the same tag numbers and field order, because
 * read takes fields in the order write put them. An unknown tag makes read throw.
 */
package com.mivera.sdk

import com.mivera.fido.FfiConverterTypePublicKeyCredentialRpEntity
import com.mivera.fido.FfiConverterTypePublicKeyCredentialUserEntity
import com.mivera.vault.FfiConverterTypeCipherView
import java.nio.ByteBuffer

internal object FfiConverterTypeUIHint : FfiConverterRustBuffer<UiHint> {
    override fun read(buf: ByteBuffer): UiHint {
        // The tag is read first. Each branch then reads its fields one after another from the same
        // buffer position.
        return when (buf.getInt()) {
            1 -> UiHint.InformExcludedCredentialFound(
                FfiConverterTypeCipherView.read(
                    buf
                ),
            )

            2 -> UiHint.InformNoCredentialsFound
            // The user entity comes before the relying-party entity, matching the order write
            // uses.
            3 -> UiHint.RequestNewCredential(
                FfiConverterTypePublicKeyCredentialUserEntity.read(
                    buf
                ),
                FfiConverterTypePublicKeyCredentialRpEntity.read(
                    buf
                ),
            )

            4 -> UiHint.RequestExistingCredential(
                FfiConverterTypeCipherView.read(
                    buf
                ),
            )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is 4 bytes for the tag plus the size of each field. InformNoCredentialsFound has no
     * fields, so it needs only 4.
     */
    override fun allocationSize(value: UiHint) = when (value) {
        is UiHint.InformExcludedCredentialFound -> (
            4UL +
                FfiConverterTypeCipherView.allocationSize(value.v1)
            )
        is UiHint.InformNoCredentialsFound -> 4UL
        is UiHint.RequestNewCredential -> (
            4UL +
                FfiConverterTypePublicKeyCredentialUserEntity.allocationSize(value.v1) +
                FfiConverterTypePublicKeyCredentialRpEntity.allocationSize(value.v2)
            )
        is UiHint.RequestExistingCredential -> (
            4UL +
                FfiConverterTypeCipherView.allocationSize(value.v1)
            )
    }

    override fun write(value: UiHint, buf: ByteBuffer) = when (value) {
        is UiHint.InformExcludedCredentialFound -> {
            buf.putInt(1)
            FfiConverterTypeCipherView.write(
                value.v1,
                buf,
            )
        }
        is UiHint.InformNoCredentialsFound -> {
            buf.putInt(2)
            // The explicit Unit gives this branch the same result type as the others in the
            // expression-bodied write.
            Unit
        }
        is UiHint.RequestNewCredential -> {
            buf.putInt(3)
            FfiConverterTypePublicKeyCredentialUserEntity.write(
                value.v1,
                buf,
            )
            FfiConverterTypePublicKeyCredentialRpEntity.write(
                value.v2,
                buf,
            )
            Unit
        }
        is UiHint.RequestExistingCredential -> {
            buf.putInt(4)
            FfiConverterTypeCipherView.write(
                value.v1,
                buf,
            )
        }
    }
}
