/*
 * Converts a LocalData record to and from a byte buffer as two optional unsigned integers,
 * lastUsedDate then lastLaunched, with all three methods keeping that order.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeLocalData : FfiConverterRustBuffer<LocalData> {
    override fun read(buf: ByteBuffer): LocalData {
        return LocalData(
            lastUsedDate = FfiConverterOptionalUInt.read(buf),
            lastLaunched = FfiConverterOptionalUInt.read(buf),
        )
    }

    /**
     * The size is just the two optional sizes added together.
     */
    override fun allocationSize(value: LocalData): ULong =
        FfiConverterOptionalUInt.allocationSize(value.lastUsedDate) +
            FfiConverterOptionalUInt.allocationSize(value.lastLaunched)

    override fun write(
        value: LocalData,
        buf: ByteBuffer,
    ) {
        FfiConverterOptionalUInt.write(value.lastUsedDate, buf)
        FfiConverterOptionalUInt.write(value.lastLaunched, buf)
    }
}
