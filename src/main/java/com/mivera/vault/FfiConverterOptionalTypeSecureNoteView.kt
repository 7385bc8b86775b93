/*
 * Adds null handling around the SecureNoteView converter by prefixing a presence byte, and
 * allocationSize counts exactly the bytes that write emits.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * FFI converter for an optional [SecureNoteView] value.
 */
internal object FfiConverterOptionalTypeSecureNoteView : FfiConverterRustBuffer<SecureNoteView?> {
  override fun read(buf: ByteBuffer): SecureNoteView? = when (buf.get()) {
      0.toByte() -> null
      else -> FfiConverterTypeSecureNoteView.read(buf)
  }

  override fun allocationSize(view: SecureNoteView?) =
      1UL + (view?.let { FfiConverterTypeSecureNoteView.allocationSize(it) } ?: 0UL)

  /**
   * For null, nothing beyond the zero byte is written, matching the 1UL counted by allocationSize.
   */
  override fun write(view: SecureNoteView?, buf: ByteBuffer) {
      if (view == null) {
          buf.put(0)
      } else {
          buf.put(1)
          FfiConverterTypeSecureNoteView.write(view, buf)
      }
  }
}
