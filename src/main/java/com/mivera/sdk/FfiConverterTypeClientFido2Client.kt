/*
 * Carries ClientFido2Client over JNA as a pointer. Because write goes through lower, every buffer
 * write calls uniffiClonePointer once before storing the address as a long.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeClientFido2Client: FfiConverter<ClientFido2Client, Pointer> {
  override fun lower(value: ClientFido2Client): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): ClientFido2Client = ClientFido2Client(value)

  override fun read(buf: ByteBuffer): ClientFido2Client = lift(Pointer(buf.getLong()))

  /**
   * Fixed at 8 regardless of the value.
   */
  override fun allocationSize(value: ClientFido2Client) = 8UL

  override fun write(value: ClientFido2Client, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
