/*
 * Serializes a KeyConnectorResponse to and from a ByteBuffer as three values in fixed order:
 * masterKey, encryptedUserKey, then the RSA key pair through the crypto package's converter. read,
 * allocationSize and write must list the fields in the same sequence, since the buffer holds only
 * values and no field names.
 */
package com.mivera.core

import com.mivera.crypto.FfiConverterTypeRsaKeyPair
import java.nio.ByteBuffer

public object FfiConverterTypeKeyConnectorResponse : FfiConverterRustBuffer<KeyConnectorResponse> {
  override fun read(buf: ByteBuffer): KeyConnectorResponse = KeyConnectorResponse(
      masterKey = FfiConverterString.read(buf),
      encryptedUserKey = FfiConverterString.read(buf),
      keys = FfiConverterTypeRsaKeyPair.read(buf),
      )

  override fun allocationSize(value: KeyConnectorResponse) = (
          FfiConverterString.allocationSize(value.masterKey) +
          FfiConverterString.allocationSize(value.encryptedUserKey) +
          FfiConverterTypeRsaKeyPair.allocationSize(value.keys)
  )

  override fun write(value: KeyConnectorResponse, buf: ByteBuffer) {
      FfiConverterString.write(value.masterKey, buf)
      FfiConverterString.write(value.encryptedUserKey, buf)
      FfiConverterTypeRsaKeyPair.write(value.keys, buf)
  }
}
