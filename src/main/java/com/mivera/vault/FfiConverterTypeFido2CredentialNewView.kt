/*
 * Converts a Fido2CredentialNewView to and from a byte buffer by encoding its eleven fields one
 * after another with per-field converters. read consumes the fields in a fixed sequence and passes
 * them by position to the constructor. allocationSize adds up each field's encoded size, and write
 * emits the fields in that same sequence. All three methods must list the fields in identical
 * order, because a mismatch shifts every later field and the buffer is then misread.
 */
package com.mivera.vault

import com.mivera.core.FfiConverterTimestamp
import java.nio.ByteBuffer

public object FfiConverterTypeFido2CredentialNewView: FfiConverterRustBuffer<Fido2CredentialNewView> {
  override fun read(buf: ByteBuffer): Fido2CredentialNewView {
      // The arguments are positional, so each read here must match both the constructor's
      // parameter order and the order used by write. Optional strings and the timestamp are read
      // through their own converters.
      return Fido2CredentialNewView(
          FfiConverterString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterTimestamp.read(buf),
      )
  }

  override fun allocationSize(value: Fido2CredentialNewView) = (
            FfiConverterString.allocationSize(value.credentialId)
            + FfiConverterString.allocationSize(value.keyType)
            + FfiConverterString.allocationSize(value.keyAlgorithm)
            + FfiConverterString.allocationSize(value.keyCurve)
            + FfiConverterString.allocationSize(value.rpId)
            + FfiConverterOptionalString.allocationSize(value.userHandle)
            + FfiConverterOptionalString.allocationSize(value.userName)
            + FfiConverterString.allocationSize(value.counter)
            + FfiConverterOptionalString.allocationSize(value.rpName)
            + FfiConverterOptionalString.allocationSize(value.userDisplayName)
            + FfiConverterTimestamp.allocationSize(value.creationDate)
            )

  override fun write(value: Fido2CredentialNewView, buf: ByteBuffer) {
              FfiConverterString.write(value.credentialId, buf)
              FfiConverterString.write(value.keyType, buf)
              FfiConverterString.write(value.keyAlgorithm, buf)
              FfiConverterString.write(value.keyCurve, buf)
              FfiConverterString.write(value.rpId, buf)
              FfiConverterOptionalString.write(value.userHandle, buf)
              FfiConverterOptionalString.write(value.userName, buf)
              // counter is carried as a string rather than a number, so both its size and its
              // bytes come from FfiConverterString.
              FfiConverterString.write(value.counter, buf)
              FfiConverterOptionalString.write(value.rpName, buf)
              FfiConverterOptionalString.write(value.userDisplayName, buf)
              FfiConverterTimestamp.write(value.creationDate, buf)
  }
}
