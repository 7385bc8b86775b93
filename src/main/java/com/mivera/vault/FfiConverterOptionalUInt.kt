/*
 * Encodes a nullable UInt as a 0 or 1 presence byte, followed by FfiConverterUInt's encoding when
 * a value is present.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * FFI converter for an optional [UInt] value.
 */
internal object FfiConverterOptionalUInt : FfiConverterRustBuffer<UInt?> {
  /**
   * Any nonzero tag is treated as present, and the UInt is read directly after it.
   */
  override fun read(buf: ByteBuffer) = when (buf.get()) {
      0.toByte() -> null
      else -> FfiConverterUInt.read(buf)
  }

  override fun allocationSize(value: UInt?) =
      1UL + (value?.let { FfiConverterUInt.allocationSize(it) } ?: 0UL)

  override fun write(value: UInt?, buf: ByteBuffer) {
      if (value == null) {
          buf.put(0)
      } else {
          buf.put(1)
          FfiConverterUInt.write(value, buf)
      }
  }
}
