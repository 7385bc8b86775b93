/*
 * Converts ExporterClient objects to and from pointers. Read and write apply lift and lower around
 * a single 8-byte long, so the two buffer forms must stay in step.
 */
package com.mivera.sdk

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeExporterClient: FfiConverter<ExporterClient, Pointer> {
  override fun lower(value: ExporterClient): Pointer = value.uniffiClonePointer()

  override fun lift(value: Pointer): ExporterClient = ExporterClient(value)

  override fun read(buf: ByteBuffer): ExporterClient = lift(Pointer(buf.getLong()))

  override fun allocationSize(value: ExporterClient) = 8UL

  override fun write(value: ExporterClient, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
  }
}
