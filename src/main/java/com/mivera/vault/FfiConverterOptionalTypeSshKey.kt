/*
 * Converts a nullable SshKey to and from the buffer as a presence byte followed, when present, by
 * the SshKey converter's encoding.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * FFI converter for an optional [SshKey] value.
 */
internal object FfiConverterOptionalTypeSshKey : FfiConverterRustBuffer<SshKey?> {
  /**
   * The tag byte is consumed in every case, so the inner read starts at the payload.
   */
  override fun read(buf: ByteBuffer): SshKey? = when (buf.get()) {
      0.toByte() -> null
      else -> FfiConverterTypeSshKey.read(buf)
  }

  override fun allocationSize(key: SshKey?) =
      1UL + (key?.let { FfiConverterTypeSshKey.allocationSize(it) } ?: 0UL)

  override fun write(key: SshKey?, buf: ByteBuffer) {
      if (key == null) {
          buf.put(0)
      } else {
          buf.put(1)
          FfiConverterTypeSshKey.write(key, buf)
      }
  }
}
