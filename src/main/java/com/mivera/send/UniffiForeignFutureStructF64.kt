/*
 * JNA mapping of a native struct: a Double return value, then a call status; the defaults give
 * zero and a fresh status.
 */
package com.mivera.send

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF64(
    @JvmField internal var returnValue: Double = 0.0.toDouble(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Double = 0.0.toDouble(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructF64(returnValue,callStatus,), Structure.ByValue

   /**
    * Overwrites both fields from other; afterwards callStatus refers to the same object as
    * other's.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructF64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
