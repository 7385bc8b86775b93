/*
 * Converts a Fido2CredentialView to and from a byte buffer as thirteen field encodings laid end to
 * end. read pulls the fields in order and hands them by position to the constructor.
 * allocationSize returns the sum of each field's encoded size, and write emits the fields in the
 * same order. The layout matches the new-view one except that keyValue follows keyCurve and
 * discoverable follows userDisplayName, so the two formats differ from the fifth field onward.
 */
package com.mivera.vault

import com.mivera.core.FfiConverterTimestamp
import java.nio.ByteBuffer

public object FfiConverterTypeFido2CredentialView: FfiConverterRustBuffer<Fido2CredentialView> {
  override fun read(buf: ByteBuffer): Fido2CredentialView {
      // The arguments are positional, and the fifth read is keyValue. Inserting or dropping a read
      // here shifts every later field into the wrong parameter.
      return Fido2CredentialView(
          FfiConverterString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterString.read(buf),
          com.mivera.crypto.FfiConverterString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterTimestamp.read(buf),
      )
  }

  override fun allocationSize(value: Fido2CredentialView) = (
            FfiConverterString.allocationSize(value.credentialId)
            + FfiConverterString.allocationSize(value.keyType)
            + FfiConverterString.allocationSize(value.keyAlgorithm)
            + FfiConverterString.allocationSize(value.keyCurve)
            + com.mivera.crypto.FfiConverterString.allocationSize(value.keyValue)
            + FfiConverterString.allocationSize(value.rpId)
            + FfiConverterOptionalString.allocationSize(value.userHandle)
            + FfiConverterOptionalString.allocationSize(value.userName)
            + FfiConverterString.allocationSize(value.counter)
            + FfiConverterOptionalString.allocationSize(value.rpName)
            + FfiConverterOptionalString.allocationSize(value.userDisplayName)
            + FfiConverterString.allocationSize(value.discoverable)
            + FfiConverterTimestamp.allocationSize(value.creationDate)
            )

  override fun write(value: Fido2CredentialView, buf: ByteBuffer) {
              FfiConverterString.write(value.credentialId, buf)
              FfiConverterString.write(value.keyType, buf)
              FfiConverterString.write(value.keyAlgorithm, buf)
              FfiConverterString.write(value.keyCurve, buf)
              // keyValue alone goes through the crypto package's string converter instead of this
              // package's one. read, allocationSize and write must all use that same converter, or
              // the byte count and the layout drift apart.
              com.mivera.crypto.FfiConverterString.write(value.keyValue, buf)
              FfiConverterString.write(value.rpId, buf)
              FfiConverterOptionalString.write(value.userHandle, buf)
              FfiConverterOptionalString.write(value.userName, buf)
              FfiConverterString.write(value.counter, buf)
              FfiConverterOptionalString.write(value.rpName, buf)
              FfiConverterOptionalString.write(value.userDisplayName, buf)
              // discoverable is carried as a string, like counter, so its size and bytes come from
              // FfiConverterString.
              FfiConverterString.write(value.discoverable, buf)
              FfiConverterTimestamp.write(value.creationDate, buf)
  }
}
