/*
 * Maps an UpdatePasswordResponse to and from a ByteBuffer as passwordHash then newKey.
 * passwordHash uses this package's string converter and newKey uses the crypto one, aliased on
 * import. Each method must keep both the order and this choice of converter for each field.
 */
package com.mivera.core

import java.nio.ByteBuffer
import com.mivera.crypto.FfiConverterString as CryptoFfiConverterString

public object FfiConverterTypeUpdatePasswordResponse : FfiConverterRustBuffer<UpdatePasswordResponse> {
  override fun read(buf: ByteBuffer): UpdatePasswordResponse = UpdatePasswordResponse(
      passwordHash = FfiConverterString.read(buf),
      newKey = CryptoFfiConverterString.read(buf),
      )

  override fun allocationSize(value: UpdatePasswordResponse) = (
          FfiConverterString.allocationSize(value.passwordHash) +
          CryptoFfiConverterString.allocationSize(value.newKey)
  )

  override fun write(value: UpdatePasswordResponse, buf: ByteBuffer) {
      FfiConverterString.write(value.passwordHash, buf)
      CryptoFfiConverterString.write(value.newKey, buf)
  }
}
