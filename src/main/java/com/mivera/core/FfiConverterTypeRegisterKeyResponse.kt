/*
 * Reads and writes a RegisterKeyResponse in a ByteBuffer as masterPasswordHash, encryptedUserKey
 * and the RSA key pair, in that order. The key pair is handed to the crypto package's converter,
 * so its encoding sits nested after the two strings.
 */
package com.mivera.core

import com.mivera.crypto.FfiConverterTypeRsaKeyPair
import java.nio.ByteBuffer

public object FfiConverterTypeRegisterKeyResponse : FfiConverterRustBuffer<RegisterKeyResponse> {
  override fun read(buf: ByteBuffer): RegisterKeyResponse = RegisterKeyResponse(
      masterPasswordHash = FfiConverterString.read(buf),
      encryptedUserKey = FfiConverterString.read(buf),
      keys = FfiConverterTypeRsaKeyPair.read(buf),
      )

  override fun allocationSize(value: RegisterKeyResponse) = (
          FfiConverterString.allocationSize(value.masterPasswordHash) +
          FfiConverterString.allocationSize(value.encryptedUserKey) +
          FfiConverterTypeRsaKeyPair.allocationSize(value.keys)
  )

  override fun write(value: RegisterKeyResponse, buf: ByteBuffer) {
      FfiConverterString.write(value.masterPasswordHash, buf)
      FfiConverterString.write(value.encryptedUserKey, buf)
      FfiConverterTypeRsaKeyPair.write(value.keys, buf)
  }
}
