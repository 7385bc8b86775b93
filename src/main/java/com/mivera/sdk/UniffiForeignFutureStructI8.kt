/*
 * Lays out a JNA structure with a one-byte result followed by a call status. The nested class is
 * its by-value form.
 */
package com.mivera.sdk

import com.sun.jna.Structure

/**
 * JNA lays memory out in this order, so it must match the native struct.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructI8(returnValue, callStatus), Structure.ByValue

    /**
     * Accepts either the base class or the by-value subclass, because both extend this class.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructI8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }
}
