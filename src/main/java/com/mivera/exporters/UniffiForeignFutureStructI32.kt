/*
 * JNA struct pairing an Int result with a call status, with returnValue first in memory.
 * UniffiByValue is its by-value form.
 */
package com.mivera.exporters

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI32(
    @JvmField internal var returnValue: Int = 0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        returnValue: Int = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI32(returnValue,callStatus), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiForeignFutureStructI32) {
        returnValue = other.returnValue
        // Shares the status object instead of copying it, so both structs then refer to one
        // instance.
        callStatus = other.callStatus
    }

}
