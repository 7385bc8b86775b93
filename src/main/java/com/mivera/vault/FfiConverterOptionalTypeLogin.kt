/*
 * Reads and writes a nullable Login as a tag byte, where 0 means absent and 1 means a Login
 * encoding follows immediately after it.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * FFI converter for an optional [Login] value.
 */
internal object FfiConverterOptionalTypeLogin : FfiConverterRustBuffer<Login?> {
  override fun read(buf: ByteBuffer): Login? = when (buf.get()) {
      0.toByte() -> null
      else -> FfiConverterTypeLogin.read(buf)
  }

  override fun allocationSize(login: Login?) =
      1UL + (login?.let { FfiConverterTypeLogin.allocationSize(it) } ?: 0UL)

  override fun write(login: Login?, buf: ByteBuffer) {
      if (login == null) {
          buf.put(0)
      } else {
          // The tag must be written before the payload, because read branches on that first byte
          // before decoding anything.
          buf.put(1)
          FfiConverterTypeLogin.write(login, buf)
      }
  }
}
