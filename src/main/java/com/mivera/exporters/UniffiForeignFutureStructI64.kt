/*
 * JNA struct pairing a Long result with a call status, with returnValue laid out first.
 * UniffiByValue passes it by value.
 */
package com.mivera.exporters

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI64(
    @JvmField internal var returnValue: Long = 0.toLong(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        returnValue: Long = 0.toLong(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI64(returnValue,callStatus), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiForeignFutureStructI64) {
        returnValue = other.returnValue
        // Assigns the same status object rather than a copy, so both structs hold one instance.
        callStatus = other.callStatus
    }

}
