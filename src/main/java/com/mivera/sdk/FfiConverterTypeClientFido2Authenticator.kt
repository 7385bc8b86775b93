/*
 * Converts ClientFido2Authenticator objects to pointers and back. Read pulls one long from the
 * buffer and lifts it, while write lowers the value and stores its native address.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeClientFido2Authenticator: FfiConverter<ClientFido2Authenticator, Pointer> {
  override fun lower(value: ClientFido2Authenticator): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): ClientFido2Authenticator = ClientFido2Authenticator(value)

  override fun read(buf: ByteBuffer): ClientFido2Authenticator = lift(Pointer(buf.getLong()))

  /**
   * Eight bytes, the width of one long.
   */
  override fun allocationSize(value: ClientFido2Authenticator) = 8UL

  override fun write(value: ClientFido2Authenticator, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
