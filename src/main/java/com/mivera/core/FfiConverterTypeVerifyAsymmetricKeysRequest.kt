/*
 * Encodes a VerifyAsymmetricKeysRequest into a ByteBuffer and back as three strings: userKey,
 * userPublicKey and userKeyEncryptedPrivateKey. The first two use this package's converter and the
 * third uses the aliased crypto converter.
 */
package com.mivera.core

import java.nio.ByteBuffer
import com.mivera.crypto.FfiConverterString as CryptoFfiConverterString

public object FfiConverterTypeVerifyAsymmetricKeysRequest : FfiConverterRustBuffer<VerifyAsymmetricKeysRequest> {
  override fun read(buf: ByteBuffer): VerifyAsymmetricKeysRequest = VerifyAsymmetricKeysRequest(
      userKey = FfiConverterString.read(buf),
      userPublicKey = FfiConverterString.read(buf),
      userKeyEncryptedPrivateKey = CryptoFfiConverterString.read(buf),
      )

  override fun allocationSize(value: VerifyAsymmetricKeysRequest) = (
          FfiConverterString.allocationSize(value.userKey) +
          FfiConverterString.allocationSize(value.userPublicKey) +
          CryptoFfiConverterString.allocationSize(value.userKeyEncryptedPrivateKey)
  )

  /**
   * The order mirrors read. Writing userPublicKey before userKey would make read swap the two
   * values without error, since both are strings.
   */
  override fun write(value: VerifyAsymmetricKeysRequest, buf: ByteBuffer) {
      FfiConverterString.write(value.userKey, buf)
      FfiConverterString.write(value.userPublicKey, buf)
      CryptoFfiConverterString.write(value.userKeyEncryptedPrivateKey, buf)
  }
}
