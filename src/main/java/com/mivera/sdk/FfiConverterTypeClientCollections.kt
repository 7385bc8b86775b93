/*
 * Passes ClientCollections across the JNA boundary as a pointer. Incoming pointers are wrapped in
 * a new ClientCollections, and outgoing values send the pointer that uniffiClonePointer gives.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeClientCollections: FfiConverter<ClientCollections, Pointer> {
  override fun lower(value: ClientCollections): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): ClientCollections = ClientCollections(value)

  override fun read(buf: ByteBuffer): ClientCollections = lift(Pointer(buf.getLong()))

  /**
   * Constant because write stores only the address.
   */
  override fun allocationSize(value: ClientCollections) = 8UL

  override fun write(value: ClientCollections, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
