/*
 * Serializes a nullable LocalDataView as a presence byte, followed by the LocalDataView
 * converter's payload only when that byte is 1; read follows the same order.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * FFI converter for an optional [LocalDataView] value.
 */
internal object FfiConverterOptionalTypeLocalDataView : FfiConverterRustBuffer<LocalDataView?> {
  override fun read(buf: ByteBuffer): LocalDataView? = when (buf.get()) {
      0.toByte() -> null
      else -> FfiConverterTypeLocalDataView.read(buf)
  }

  /**
   * A null view costs exactly the one tag byte; otherwise the tag adds 1 to the inner size.
   */
  override fun allocationSize(view: LocalDataView?) =
      1UL + (view?.let { FfiConverterTypeLocalDataView.allocationSize(it) } ?: 0UL)

  override fun write(view: LocalDataView?, buf: ByteBuffer) {
      if (view == null) {
          buf.put(0)
      } else {
          buf.put(1)
          FfiConverterTypeLocalDataView.write(view, buf)
      }
  }
}
