/*
 * Converts ClientAttachments objects to and from raw JNA pointers. The pointer is passed either
 * directly or as one 8-byte long in a ByteBuffer, so read and write mirror lift and lower.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

    public object FfiConverterTypeClientAttachments: FfiConverter<ClientAttachments, Pointer> {
  override fun lower(value: ClientAttachments): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): ClientAttachments = ClientAttachments(value)

  override fun read(buf: ByteBuffer): ClientAttachments = lift(Pointer(buf.getLong()))

  /**
   * Fixed at 8 because write stores only the address.
   */
  override fun allocationSize(value: ClientAttachments) = 8UL

  override fun write(value: ClientAttachments, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
