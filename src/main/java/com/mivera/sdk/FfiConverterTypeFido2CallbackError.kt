package com.mivera.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeFido2CallbackError : FfiConverterRustBuffer<Fido2CallbackException> {
  override fun read(buf: ByteBuffer): Fido2CallbackException {
      // Tags 1 to 3 must match those used by write below; any other tag fails immediately instead
      // of guessing a variant.
      return when(buf.getInt()) {
          1 -> Fido2CallbackException.UserInterfaceRequired()
          2 -> Fido2CallbackException.OperationCancelled()
          3 -> Fido2CallbackException.Unknown(reason = FfiConverterString.read(buf))
          else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
      }
  }

  override fun allocationSize(value: Fido2CallbackException): ULong {
      return when(value) {
          is Fido2CallbackException.UserInterfaceRequired -> {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
          }
          is Fido2CallbackException.OperationCancelled -> {
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
          }
          is Fido2CallbackException.Unknown -> {
              // The 4-byte tag comes first, then the encoded reason string, so a reason needing 10
              // bytes makes 14.
              4UL + FfiConverterString.allocationSize(value.reason)
          }
      }
  }

  override fun write(value: Fido2CallbackException, buf: ByteBuffer) {
      when(value) {
          is Fido2CallbackException.UserInterfaceRequired -> {
              buf.putInt(1)
              Unit
          }
          is Fido2CallbackException.OperationCancelled -> {
              buf.putInt(2)
              Unit
          }
          is Fido2CallbackException.Unknown -> {
              // Tag first, then the reason; read expects that order.
              buf.putInt(3)
              FfiConverterString.write(value.reason, buf)
              Unit
          }
      }
  }
}
