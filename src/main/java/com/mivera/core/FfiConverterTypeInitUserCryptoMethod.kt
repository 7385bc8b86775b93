/*
 * Serializes the InitUserCryptoMethod variants as an Int tag followed by that variant's fields.
 * write picks the tag from the runtime variant, allocationSize adds the same 4 tag bytes to the
 * field sizes, and read switches on the tag to rebuild the matching variant. The tag numbers, the
 * field order and the choice between the two string converters must agree across all three
 * methods, or read will misparse everything after the first mismatch.
 */
package com.mivera.core

import java.nio.ByteBuffer

object FfiConverterTypeInitUserCryptoMethod : FfiConverterRustBuffer<InitUserCryptoMethod> {
    // Each variant is prefixed with a 1-based Int tag, followed by its fields.
    override fun read(buf: ByteBuffer): InitUserCryptoMethod = when (buf.getInt()) {
        1 -> InitUserCryptoMethod.Password(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
        // DecryptedKey is the only variant with a single field.
        2 -> InitUserCryptoMethod.DecryptedKey(
            FfiConverterString.read(buf),
        )
        // Pin and DeviceKey mix converters: the first field uses the package's FfiConverterString
        // and the later ones use the com.mivera.crypto converter, the same split that write and
        // allocationSize use.
        3 -> InitUserCryptoMethod.Pin(
            FfiConverterString.read(buf),
            com.mivera.crypto.FfiConverterString.read(buf),
        )
        // The method field is nested, and FfiConverterTypeAuthRequestMethod consumes its own
        // bytes, so whatever follows in the buffer starts after them.
        4 -> InitUserCryptoMethod.AuthRequest(
            FfiConverterString.read(buf),
            FfiConverterTypeAuthRequestMethod.read(buf),
        )
        5 -> InitUserCryptoMethod.DeviceKey(
            FfiConverterString.read(buf),
            com.mivera.crypto.FfiConverterString.read(buf),
            com.mivera.crypto.FfiConverterString.read(buf),
        )
        6 -> InitUserCryptoMethod.KeyConnector(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Sums 4 bytes for the tag plus each field's size for the matching variant; for example,
     * DecryptedKey needs 4 plus the size of decryptedUserKey.
     */
    override fun allocationSize(value: InitUserCryptoMethod) = when (value) {
        is InitUserCryptoMethod.Password -> (
                4UL +
                        FfiConverterString.allocationSize(value.password) +
                        FfiConverterString.allocationSize(value.userKey)
                )
        is InitUserCryptoMethod.DecryptedKey -> (
                4UL +
                        FfiConverterString.allocationSize(value.decryptedUserKey)
                )
        is InitUserCryptoMethod.Pin -> (
                4UL +
                        FfiConverterString.allocationSize(value.pin) +
                        com.mivera.crypto.FfiConverterString.allocationSize(
                            value.pinProtectedUserKey
                        )
                )
        is InitUserCryptoMethod.AuthRequest -> (
                4UL +
                        FfiConverterString.allocationSize(value.requestPrivateKey) +
                        FfiConverterTypeAuthRequestMethod.allocationSize(value.method)
                )
        is InitUserCryptoMethod.DeviceKey -> (
                4UL +
                        FfiConverterString.allocationSize(value.deviceKey) +
                        com.mivera.crypto.FfiConverterString.allocationSize(
                            value.protectedDevicePrivateKey
                        ) +
                        com.mivera.crypto.FfiConverterString.allocationSize(
                            value.deviceProtectedUserKey
                        )
                )
        is InitUserCryptoMethod.KeyConnector -> (
                4UL +
                        FfiConverterString.allocationSize(value.masterKey) +
                        FfiConverterString.allocationSize(value.userKey)
                )
    }.toULong()

    override fun write(value: InitUserCryptoMethod, buf: ByteBuffer) {
        when (value) {
            is InitUserCryptoMethod.Password -> {
                // Tag 1 must match the Password branch in read, and it is written before any field
                // so that read can choose the variant first.
                buf.putInt(1)
                FfiConverterString.write(value.password, buf)
                FfiConverterString.write(value.userKey, buf)
                Unit
            }
            is InitUserCryptoMethod.DecryptedKey -> {
                buf.putInt(2)
                FfiConverterString.write(value.decryptedUserKey, buf)
                Unit
            }
            is InitUserCryptoMethod.Pin -> {
                buf.putInt(3)
                FfiConverterString.write(value.pin, buf)
                com.mivera.crypto.FfiConverterString.write(value.pinProtectedUserKey, buf)
                Unit
            }
            is InitUserCryptoMethod.AuthRequest -> {
                buf.putInt(4)
                FfiConverterString.write(value.requestPrivateKey, buf)
                FfiConverterTypeAuthRequestMethod.write(value.method, buf)
                Unit
            }
            is InitUserCryptoMethod.DeviceKey -> {
                // Tag 5 carries three strings, the most of any variant, so its allocationSize is 4
                // plus three string sizes.
                buf.putInt(5)
                FfiConverterString.write(value.deviceKey, buf)
                com.mivera.crypto.FfiConverterString.write(value.protectedDevicePrivateKey, buf)
                com.mivera.crypto.FfiConverterString.write(value.deviceProtectedUserKey, buf)
                Unit
            }
            is InitUserCryptoMethod.KeyConnector -> {
                // Tag 6 is the highest tag, and read throws a RuntimeException for any tag outside
                // 1 to 6, so a new variant needs a branch in all three methods.
                buf.putInt(6)
                FfiConverterString.write(value.masterKey, buf)
                FfiConverterString.write(value.userKey, buf)
                Unit
            }
        }
    }
}
