/*
 * JNA struct pairing a Double result with a call status, with returnValue first in memory.
 * UniffiByValue is its by-value form.
 */
package com.mivera.exporters

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF64(
    @JvmField internal var returnValue: Double = 0.0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        returnValue: Double = 0.0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructF64(returnValue,callStatus), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiForeignFutureStructF64) {
        returnValue = other.returnValue
        // Assigns the same status object, not a copy, so both structs point at one instance.
        callStatus = other.callStatus
    }

}
