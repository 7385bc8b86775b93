/*
 * Encodes master password policy options as two unsigned bytes followed by five booleans, in one
 * fixed order shared by read, allocationSize and write. The buffer holds only values, so
 * reordering lines in one method and not the others would put each field in a neighbour's slot.
 * For example, requireUpper and requireLower swapped in write would read back swapped without any
 * error.
 */
package com.mivera.core

import java.nio.ByteBuffer

public object FfiConverterTypeMasterPasswordPolicyOptions : FfiConverterRustBuffer<MasterPasswordPolicyOptions> {
  override fun read(buf: ByteBuffer): MasterPasswordPolicyOptions = MasterPasswordPolicyOptions(
      minComplexity = FfiConverterUByte.read(buf),
      minLength = FfiConverterUByte.read(buf),
      requireUpper = FfiConverterBoolean.read(buf),
      requireLower = FfiConverterBoolean.read(buf),
      requireNumbers = FfiConverterBoolean.read(buf),
      requireSpecial = FfiConverterBoolean.read(buf),
      enforceOnLogin = FfiConverterBoolean.read(buf),
      )

  /**
   * The total adds the sizes reported by the same converters that write uses, field for field, so
   * a field added to write must also be added here.
   */
  override fun allocationSize(value: MasterPasswordPolicyOptions) = (
          FfiConverterUByte.allocationSize(value.minComplexity) +
          FfiConverterUByte.allocationSize(value.minLength) +
          FfiConverterBoolean.allocationSize(value.requireUpper) +
          FfiConverterBoolean.allocationSize(value.requireLower) +
          FfiConverterBoolean.allocationSize(value.requireNumbers) +
          FfiConverterBoolean.allocationSize(value.requireSpecial) +
          FfiConverterBoolean.allocationSize(value.enforceOnLogin)
  )

  override fun write(value: MasterPasswordPolicyOptions, buf: ByteBuffer) {
      FfiConverterUByte.write(value.minComplexity, buf)
      FfiConverterUByte.write(value.minLength, buf)
      FfiConverterBoolean.write(value.requireUpper, buf)
      FfiConverterBoolean.write(value.requireLower, buf)
      FfiConverterBoolean.write(value.requireNumbers, buf)
      FfiConverterBoolean.write(value.requireSpecial, buf)
      FfiConverterBoolean.write(value.enforceOnLogin, buf)
  }
}
