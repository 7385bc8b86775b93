/*
 * Maps ClientCiphers to a native pointer and back. Buffer reads and writes carry that pointer as
 * one 8-byte long, which is why allocationSize is fixed.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeClientCiphers: FfiConverter<ClientCiphers, Pointer> {
  override fun lower(value: ClientCiphers): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): ClientCiphers = ClientCiphers(value)

  override fun read(buf: ByteBuffer): ClientCiphers = lift(Pointer(buf.getLong()))

  override fun allocationSize(value: ClientCiphers) = 8UL

  override fun write(value: ClientCiphers, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
