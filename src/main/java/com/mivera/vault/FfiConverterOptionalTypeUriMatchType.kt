/*
 * Handles a nullable UriMatchType by writing a 0 tag for null, or a 1 tag followed by the
 * UriMatchType converter's output, and reads in the same order.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * FFI converter for an optional [UriMatchType] value.
 */
internal object FfiConverterOptionalTypeUriMatchType : FfiConverterRustBuffer<UriMatchType?> {
  override fun read(buf: ByteBuffer): UriMatchType? = when (buf.get()) {
      0.toByte() -> null
      else -> FfiConverterTypeUriMatchType.read(buf)
  }

  /**
   * Null yields 1UL; a present value yields 1UL plus the inner converter's size.
   */
  override fun allocationSize(type: UriMatchType?) =
      1UL + (type?.let { FfiConverterTypeUriMatchType.allocationSize(it) } ?: 0UL)

  override fun write(type: UriMatchType?, buf: ByteBuffer) {
      if (type == null) {
          buf.put(0)
      } else {
          buf.put(1)
          FfiConverterTypeUriMatchType.write(type, buf)
      }
  }
}
