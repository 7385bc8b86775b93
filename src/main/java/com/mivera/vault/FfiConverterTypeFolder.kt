/*
 * Serializes a Folder as an optional UUID id, then a name through the crypto package's string
 * converter, then a revision timestamp. read, allocationSize and write all follow that order.
 */
package com.mivera.vault

import com.mivera.core.FfiConverterTimestamp
import java.nio.ByteBuffer

public object FfiConverterTypeFolder: FfiConverterRustBuffer<Folder> {
  override fun read(buf: ByteBuffer): Folder {
      return Folder(
          FfiConverterOptionalTypeUuid.read(buf),
          com.mivera.crypto.FfiConverterString.read(buf),
          FfiConverterTimestamp.read(buf),
      )
  }

  override fun allocationSize(value: Folder) = (
            FfiConverterOptionalTypeUuid.allocationSize(value.id)
            + com.mivera.crypto.FfiConverterString.allocationSize(value.name)
            + FfiConverterTimestamp.allocationSize(value.revisionDate)
            )

  override fun write(value: Folder, buf: ByteBuffer) {
              FfiConverterOptionalTypeUuid.write(value.id, buf)
              // The name uses the crypto converter in all three methods. Switching it in one
              // method without the others breaks either the size or the layout.
              com.mivera.crypto.FfiConverterString.write(value.name, buf)
              FfiConverterTimestamp.write(value.revisionDate, buf)
  }
}
