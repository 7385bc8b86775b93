/*
 * Serializes a Send record field by field into a shared ByteBuffer and back, handing each field to
 * its own converter. read, allocationSize and write walk the same sixteen fields in the same
 * order, so the byte layout is positional with no field tags. Reading relies on each converter
 * advancing the buffer position past its field before the next one starts. Adding, removing or
 * reordering a field must be done the same way in all three methods and in the Send constructor's
 * parameter order.
 */
package com.mivera.send

import com.mivera.core.FfiConverterTimestamp
import java.nio.ByteBuffer

public object FfiConverterTypeSend: FfiConverterRustBuffer<Send> {
    override fun read(buf: ByteBuffer): Send {
        // Arguments are positional, so each read must line up with the matching Send constructor
        // parameter; name and key use the crypto package's string converter, not this package's.
        return Send(
            FfiConverterOptionalTypeUuid.read(buf),
            FfiConverterOptionalString.read(buf),
            com.mivera.crypto.FfiConverterString.read(buf),
            FfiConverterOptionalTypeEncString.read(buf),
            com.mivera.crypto.FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeSendType.read(buf),
            FfiConverterOptionalTypeSendFile.read(buf),
            FfiConverterOptionalTypeSendText.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTimestamp.read(buf),
            FfiConverterTimestamp.read(buf),
            FfiConverterOptionalTypeDateTime.read(buf),
        )
    }

    /**
     * Sums each field converter's own size; maxAccessCount, for example, costs 1 byte when null
     * and 1 plus the UInt size when set.
     */
    override fun allocationSize(value: Send): ULong = (
            FfiConverterOptionalTypeUuid.allocationSize(value.`id`) +
            FfiConverterOptionalString.allocationSize(value.`accessId`) +
            com.mivera.crypto.FfiConverterString.allocationSize(value.`name`) +
            FfiConverterOptionalTypeEncString.allocationSize(value.`notes`) +
            com.mivera.crypto.FfiConverterString.allocationSize(value.`key`) +
            FfiConverterOptionalString.allocationSize(value.`password`) +
            FfiConverterTypeSendType.allocationSize(value.`type`) +
            FfiConverterOptionalTypeSendFile.allocationSize(value.`file`) +
            FfiConverterOptionalTypeSendText.allocationSize(value.`text`) +
            FfiConverterOptionalUInt.allocationSize(value.`maxAccessCount`) +
            FfiConverterUInt.allocationSize(value.`accessCount`) +
            FfiConverterBoolean.allocationSize(value.`disabled`) +
            FfiConverterBoolean.allocationSize(value.`hideEmail`) +
            FfiConverterTimestamp.allocationSize(value.`revisionDate`) +
            FfiConverterTimestamp.allocationSize(value.`deletionDate`) +
            FfiConverterOptionalTypeDateTime.allocationSize(value.`expirationDate`)
    )

    /**
     * Writes in exactly the order read consumes; swapping any two lines would hand later fields'
     * bytes to the wrong converter on read.
     */
    override fun write(value: Send, buf: ByteBuffer) {
        FfiConverterOptionalTypeUuid.write(value.`id`, buf)
        FfiConverterOptionalString.write(value.`accessId`, buf)
        com.mivera.crypto.FfiConverterString.write(value.`name`, buf)
        FfiConverterOptionalTypeEncString.write(value.`notes`, buf)
        com.mivera.crypto.FfiConverterString.write(value.`key`, buf)
        FfiConverterOptionalString.write(value.`password`, buf)
        FfiConverterTypeSendType.write(value.`type`, buf)
        FfiConverterOptionalTypeSendFile.write(value.`file`, buf)
        FfiConverterOptionalTypeSendText.write(value.`text`, buf)
        // The nullable limit goes through the presence-byte encoding, while accessCount below is
        // always written.
        FfiConverterOptionalUInt.write(value.`maxAccessCount`, buf)
        FfiConverterUInt.write(value.`accessCount`, buf)
        FfiConverterBoolean.write(value.`disabled`, buf)
        FfiConverterBoolean.write(value.`hideEmail`, buf)
        FfiConverterTimestamp.write(value.`revisionDate`, buf)
        FfiConverterTimestamp.write(value.`deletionDate`, buf)
        FfiConverterOptionalTypeDateTime.write(value.`expirationDate`, buf)
    }
}
