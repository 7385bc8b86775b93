/*
 * Lowers CryptoClient to the pointer from uniffiClonePointer and lifts any pointer into a new
 * CryptoClient. Buffer forms store that pointer as an 8-byte long.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeCryptoClient: FfiConverter<CryptoClient, Pointer> {
  override fun lower(value: CryptoClient): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): CryptoClient = CryptoClient(value)

  override fun read(buf: ByteBuffer): CryptoClient = lift(Pointer(buf.getLong()))

  /**
   * Matches the single putLong in write.
   */
  override fun allocationSize(value: CryptoClient) = 8UL

  override fun write(value: CryptoClient, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
