/*
 * Handles ClientFolders as a pointer-backed object: lower asks the value for uniffiClonePointer,
 * lift wraps a pointer in a new ClientFolders, and buffers hold the address as 8 bytes.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeClientFolders: FfiConverter<ClientFolders, Pointer> {
  override fun lower(value: ClientFolders): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): ClientFolders = ClientFolders(value)

  override fun read(buf: ByteBuffer): ClientFolders = lift(Pointer(buf.getLong()))

  override fun allocationSize(value: ClientFolders) = 8UL

  override fun write(value: ClientFolders, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
