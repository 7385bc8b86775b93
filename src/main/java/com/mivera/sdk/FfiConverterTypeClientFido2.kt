/*
 * Turns ClientFido2 into a pointer through uniffiClonePointer. It builds a fresh ClientFido2
 * around any pointer it receives, whether passed directly or read from a buffer.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeClientFido2: FfiConverter<ClientFido2, Pointer> {
  override fun lower(value: ClientFido2): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): ClientFido2 = ClientFido2(value)

  /**
   * Consumes exactly 8 bytes from the buffer.
   */
  override fun read(buf: ByteBuffer): ClientFido2 = lift(Pointer(buf.getLong()))

  override fun allocationSize(value: ClientFido2) = 8UL

  override fun write(value: ClientFido2, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
