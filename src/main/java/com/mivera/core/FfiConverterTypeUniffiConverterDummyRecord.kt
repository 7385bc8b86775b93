/*
 * Serializes a UniffiConverterDummyRecord as a uuid string followed by a date timestamp, in the
 * same order in read, allocationSize and write.
 */
package com.mivera.core

import java.nio.ByteBuffer

public object FfiConverterTypeUniffiConverterDummyRecord : FfiConverterRustBuffer<UniffiConverterDummyRecord> {
  override fun read(buf: ByteBuffer): UniffiConverterDummyRecord = UniffiConverterDummyRecord(
      uuid = FfiConverterString.read(buf),
      date = FfiConverterTimestamp.read(buf),
      )

  override fun allocationSize(value: UniffiConverterDummyRecord) = (
          FfiConverterString.allocationSize(value.uuid) +
          FfiConverterTimestamp.allocationSize(value.date)
  )

  override fun write(value: UniffiConverterDummyRecord, buf: ByteBuffer) {
      FfiConverterString.write(value.uuid, buf)
      FfiConverterTimestamp.write(value.date, buf)
  }
}
