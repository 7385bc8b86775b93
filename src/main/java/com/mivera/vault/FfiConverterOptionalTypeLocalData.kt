/*
 * Encodes a nullable LocalData as a one-byte presence tag, 0 for null and 1 for a value, followed
 * by the value's own encoding when it is present.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * FFI converter for an optional [LocalData] value.
 */
internal object FfiConverterOptionalTypeLocalData : FfiConverterRustBuffer<LocalData?> {
  override fun read(buf: ByteBuffer): LocalData? = when (buf.get()) {
      // Only a zero tag yields null; any other byte leads to reading a LocalData.
      0.toByte() -> null
      else -> FfiConverterTypeLocalData.read(buf)
  }

  override fun allocationSize(data: LocalData?) =
      1UL + (data?.let { FfiConverterTypeLocalData.allocationSize(it) } ?: 0UL)

  override fun write(data: LocalData?, buf: ByteBuffer) {
      if (data == null) {
          buf.put(0)
      } else {
          buf.put(1)
          FfiConverterTypeLocalData.write(data, buf)
      }
  }
}
