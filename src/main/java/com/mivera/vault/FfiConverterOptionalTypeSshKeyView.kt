/*
 * Gives SshKeyView an optional form: byte 0 stands for null, and byte 1 precedes the SshKeyView
 * encoding written by the inner converter.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * FFI converter for an optional [SshKeyView] value.
 */
internal object FfiConverterOptionalTypeSshKeyView : FfiConverterRustBuffer<SshKeyView?> {
  override fun read(buf: ByteBuffer): SshKeyView? = when (buf.get()) {
      0.toByte() -> null
      else -> FfiConverterTypeSshKeyView.read(buf)
  }

  /**
   * The extra 1UL covers the tag byte, which is counted whether or not a view is present.
   */
  override fun allocationSize(view: SshKeyView?) =
      1UL + (view?.let { FfiConverterTypeSshKeyView.allocationSize(it) } ?: 0UL)

  override fun write(view: SshKeyView?, buf: ByteBuffer) {
      if (view == null) {
          buf.put(0)
      } else {
          buf.put(1)
          FfiConverterTypeSshKeyView.write(view, buf)
      }
  }
}
