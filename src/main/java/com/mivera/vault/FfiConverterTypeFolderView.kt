/*
 * Serializes a FolderView as an optional UUID id, then a name through this package's string
 * converter, then a revision timestamp. read, allocationSize and write all follow that order. The
 * layout differs from Folder's only in which string converter handles the name.
 */
package com.mivera.vault

import com.mivera.core.FfiConverterTimestamp
import java.nio.ByteBuffer

public object FfiConverterTypeFolderView: FfiConverterRustBuffer<FolderView> {
  override fun read(buf: ByteBuffer): FolderView {
      return FolderView(
          FfiConverterOptionalTypeUuid.read(buf),
          FfiConverterString.read(buf),
          FfiConverterTimestamp.read(buf),
      )
  }

  override fun allocationSize(value: FolderView) = (
            FfiConverterOptionalTypeUuid.allocationSize(value.id)
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterTimestamp.allocationSize(value.revisionDate)
            )

  override fun write(value: FolderView, buf: ByteBuffer) {
              FfiConverterOptionalTypeUuid.write(value.id, buf)
              FfiConverterString.write(value.name, buf)
              FfiConverterTimestamp.write(value.revisionDate, buf)
  }
}
