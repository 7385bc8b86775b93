/*
 * JNA struct pairing a Float result with a call status, with returnValue laid out first.
 * UniffiByValue is its by-value form.
 */
package com.mivera.exporters

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF32(
    @JvmField internal var returnValue: Float = 0.0f,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        returnValue: Float = 0.0f,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructF32(returnValue,callStatus), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiForeignFutureStructF32) {
        returnValue = other.returnValue
        // Shares the status object rather than copying it, so both structs refer to one instance.
        callStatus = other.callStatus
    }

}
