/*
 * Serializes a Field as four consecutive encodings: an optional name and an optional value through
 * the optional EncString converter, the type as a FieldType enum, and an optional linked id. read,
 * allocationSize and write walk the fields in the same order, and the format depends on that
 * order.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeField: FfiConverterRustBuffer<Field> {
  override fun read(buf: ByteBuffer): Field {
      return Field(
          FfiConverterOptionalTypeEncString.read(buf),
          FfiConverterOptionalTypeEncString.read(buf),
          FfiConverterTypeFieldType.read(buf),
          FfiConverterOptionalTypeLinkedIdType.read(buf),
      )
  }

  override fun allocationSize(value: Field) = (
            FfiConverterOptionalTypeEncString.allocationSize(value.name)
            + FfiConverterOptionalTypeEncString.allocationSize(value.value)
            + FfiConverterTypeFieldType.allocationSize(value.type)
            + FfiConverterOptionalTypeLinkedIdType.allocationSize(value.linkedId)
            )

  override fun write(value: Field, buf: ByteBuffer) {
              FfiConverterOptionalTypeEncString.write(value.name, buf)
              FfiConverterOptionalTypeEncString.write(value.value, buf)
              FfiConverterTypeFieldType.write(value.type, buf)
              FfiConverterOptionalTypeLinkedIdType.write(value.linkedId, buf)
  }
}
