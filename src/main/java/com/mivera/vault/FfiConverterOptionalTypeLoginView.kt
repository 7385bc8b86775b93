/*
 * Encodes an optional LoginView for the Rust buffer: one leading byte marks presence, and the
 * LoginView converter handles the rest.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * FFI converter for an optional [LoginView] value.
 */
internal object FfiConverterOptionalTypeLoginView : FfiConverterRustBuffer<LoginView?> {
  override fun read(buf: ByteBuffer): LoginView? = when (buf.get()) {
      0.toByte() -> null
      else -> FfiConverterTypeLoginView.read(buf)
  }

  /**
   * Worked size: null gives 1UL, and a view whose inner size is n gives n + 1.
   */
  override fun allocationSize(view: LoginView?) =
      1UL + (view?.let { FfiConverterTypeLoginView.allocationSize(it) } ?: 0UL)

  override fun write(view: LoginView?, buf: ByteBuffer) {
      if (view == null) {
          buf.put(0)
      } else {
          buf.put(1)
          FfiConverterTypeLoginView.write(view, buf)
      }
  }
}
