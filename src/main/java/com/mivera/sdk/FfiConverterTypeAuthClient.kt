/*
 * Passes AuthClient objects to and from native code as raw pointers, reading and writing them in
 * buffers as 8-byte longs.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeAuthClient: FfiConverter<AuthClient, Pointer> {
  override fun lower(value: AuthClient): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): AuthClient = AuthClient(value)

  /**
   * Reads the 8-byte address that write puts and lifts it.
   */
  override fun read(buf: ByteBuffer): AuthClient = lift(Pointer(buf.getLong()))

  override fun allocationSize(value: AuthClient) = 8UL

  override fun write(value: AuthClient, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
