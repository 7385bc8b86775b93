/*
 * Converts a LocalDataView with the same layout as the LocalData converter, lastUsedDate then
 * lastLaunched through FfiConverterOptionalUInt, so equal field values produce identical bytes.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeLocalDataView : FfiConverterRustBuffer<LocalDataView> {
    override fun read(buf: ByteBuffer): LocalDataView {
        return LocalDataView(
            lastUsedDate = FfiConverterOptionalUInt.read(buf),
            lastLaunched = FfiConverterOptionalUInt.read(buf),
        )
    }

    override fun allocationSize(value: LocalDataView): ULong =
        FfiConverterOptionalUInt.allocationSize(value.lastUsedDate) +
            FfiConverterOptionalUInt.allocationSize(value.lastLaunched)

    override fun write(
        value: LocalDataView,
        buf: ByteBuffer,
    ) {
        // Both fields share one type, so swapping these writes would not fail but would silently
        // exchange them on read.
        FfiConverterOptionalUInt.write(value.lastUsedDate, buf)
        FfiConverterOptionalUInt.write(value.lastLaunched, buf)
    }
}
