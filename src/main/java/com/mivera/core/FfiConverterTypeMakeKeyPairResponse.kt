/*
 * Converts a MakeKeyPairResponse to and from a ByteBuffer as two strings, userPublicKey then
 * userKeyEncryptedPrivateKey, in the same order in read, allocationSize and write.
 */
package com.mivera.core

import java.nio.ByteBuffer
import com.mivera.crypto.FfiConverterString as CryptoFfiConverterString

public object FfiConverterTypeMakeKeyPairResponse : FfiConverterRustBuffer<MakeKeyPairResponse> {
  override fun read(buf: ByteBuffer): MakeKeyPairResponse = MakeKeyPairResponse(
      userPublicKey = FfiConverterString.read(buf),
      userKeyEncryptedPrivateKey = CryptoFfiConverterString.read(buf),
      )

  override fun allocationSize(value: MakeKeyPairResponse) = (
          FfiConverterString.allocationSize(value.userPublicKey) +
          CryptoFfiConverterString.allocationSize(value.userKeyEncryptedPrivateKey)
  )

  override fun write(value: MakeKeyPairResponse, buf: ByteBuffer) {
      FfiConverterString.write(value.userPublicKey, buf)
      CryptoFfiConverterString.write(value.userKeyEncryptedPrivateKey, buf)
  }
}
