/*
 * Moves ClientPasswordHistory between Kotlin and native code as a pointer. The pointer is either
 * passed directly or packed as one 8-byte long in a ByteBuffer.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeClientPasswordHistory: FfiConverter<ClientPasswordHistory, Pointer> {
  override fun lower(value: ClientPasswordHistory): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): ClientPasswordHistory = ClientPasswordHistory(value)

  /**
   * Advances the buffer 8 bytes, then lifts the address.
   */
  override fun read(buf: ByteBuffer): ClientPasswordHistory = lift(Pointer(buf.getLong()))

  override fun allocationSize(value: ClientPasswordHistory) = 8UL

  override fun write(value: ClientPasswordHistory, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
