/*
 * Wraps the SecureNote converter so a nullable SecureNote crosses the buffer as a 0 or 1 byte,
 * plus the note's bytes when it is non-null.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * FFI converter for an optional [SecureNote] value.
 */
internal object FfiConverterOptionalTypeSecureNote : FfiConverterRustBuffer<SecureNote?> {
  override fun read(buf: ByteBuffer): SecureNote? = when (buf.get()) {
      // A zero tag consumes only that single byte and leaves the buffer positioned at whatever
      // follows.
      0.toByte() -> null
      else -> FfiConverterTypeSecureNote.read(buf)
  }

  override fun allocationSize(note: SecureNote?) =
      1UL + (note?.let { FfiConverterTypeSecureNote.allocationSize(it) } ?: 0UL)

  override fun write(note: SecureNote?, buf: ByteBuffer) {
      if (note == null) {
          buf.put(0)
      } else {
          buf.put(1)
          FfiConverterTypeSecureNote.write(note, buf)
      }
  }
}
