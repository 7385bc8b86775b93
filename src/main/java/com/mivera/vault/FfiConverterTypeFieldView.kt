/*
 * Serializes a FieldView as an optional plain name, an optional plain value, a FieldType and an
 * optional linked id, in one fixed order shared by read, allocationSize and write. The layout
 * mirrors Field's, except that Field encodes the name and value as optional EncStrings where this
 * one uses optional plain strings.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeFieldView: FfiConverterRustBuffer<FieldView> {
  override fun read(buf: ByteBuffer): FieldView {
      return FieldView(
          FfiConverterOptionalString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterTypeFieldType.read(buf),
          FfiConverterOptionalTypeLinkedIdType.read(buf),
      )
  }

  override fun allocationSize(value: FieldView) = (
            FfiConverterOptionalString.allocationSize(value.name)
            + FfiConverterOptionalString.allocationSize(value.value)
            + FfiConverterTypeFieldType.allocationSize(value.type)
            + FfiConverterOptionalTypeLinkedIdType.allocationSize(value.linkedId)
            )

  override fun write(value: FieldView, buf: ByteBuffer) {
              FfiConverterOptionalString.write(value.name, buf)
              FfiConverterOptionalString.write(value.value, buf)
              FfiConverterTypeFieldType.write(value.type, buf)
              FfiConverterOptionalTypeLinkedIdType.write(value.linkedId, buf)
  }
}
