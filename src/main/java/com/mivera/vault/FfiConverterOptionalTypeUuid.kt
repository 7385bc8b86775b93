/*
 * Carries an optional UUID held as a String: a presence byte, then the string encoded by the core
 * String converter when it is non-null.
 */
package com.mivera.vault

import com.mivera.core.FfiConverterString
import java.nio.ByteBuffer

/**
 * FFI converter for an optional UUID value, which FFI represents with String.
 */
internal object FfiConverterOptionalTypeUuid : FfiConverterRustBuffer<String?> {
  override fun read(buf: ByteBuffer) = when (buf.get()) {
      0.toByte() -> null
      else -> FfiConverterString.read(buf)
  }

  /**
   * Null needs only the tag byte; a string adds its own encoded size from FfiConverterString.
   */
  override fun allocationSize(s: String?) =
      1UL + (s?.let { FfiConverterString.allocationSize(it) } ?: 0UL)

  override fun write(s: String?, buf: ByteBuffer) {
      if (s == null) {
          buf.put(0)
      } else {
          buf.put(1)
          FfiConverterString.write(s, buf)
      }
  }
}
