/*
 * Converts a RegisterTdeKeyResponse to and from a ByteBuffer as four fields: privateKey,
 * publicKey, adminReset and deviceKey. read, allocationSize and write walk them in the same order,
 * so the optional deviceKey always comes last.
 */
package com.mivera.core

import java.nio.ByteBuffer
import com.mivera.crypto.FfiConverterString as CryptoFfiConverterString

public object FfiConverterTypeRegisterTdeKeyResponse : FfiConverterRustBuffer<RegisterTdeKeyResponse> {
  override fun read(buf: ByteBuffer): RegisterTdeKeyResponse = RegisterTdeKeyResponse(
      privateKey = CryptoFfiConverterString.read(buf),
      publicKey = FfiConverterString.read(buf),
      adminReset = CryptoFfiConverterString.read(buf),
      deviceKey = FfiConverterOptionalTypeTrustDeviceResponse.read(buf),
      )

  override fun allocationSize(value: RegisterTdeKeyResponse) = (
          CryptoFfiConverterString.allocationSize(value.privateKey) +
          FfiConverterString.allocationSize(value.publicKey) +
          CryptoFfiConverterString.allocationSize(value.adminReset) +
          FfiConverterOptionalTypeTrustDeviceResponse.allocationSize(value.deviceKey)
  )

  override fun write(value: RegisterTdeKeyResponse, buf: ByteBuffer) {
      CryptoFfiConverterString.write(value.privateKey, buf)
      FfiConverterString.write(value.publicKey, buf)
      CryptoFfiConverterString.write(value.adminReset, buf)
      FfiConverterOptionalTypeTrustDeviceResponse.write(value.deviceKey, buf)
  }
}
