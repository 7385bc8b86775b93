/*
 * JNA mapping of a native struct that stores a Byte return value, then a call status.
 */
package com.mivera.send

import com.sun.jna.Structure

/**
 * FieldOrder must list the fields in native order, because JNA lays out memory from it rather than
 * from declaration order.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI8(returnValue,callStatus,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructI8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
