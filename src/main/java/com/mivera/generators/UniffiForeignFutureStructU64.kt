/*
 * Pairs a 64-bit return value with a call status, laid out for JNA in the declared field order;
 * uniffiSetValue copies both fields, and UniffiByValue marks the same layout for passing by value
 * instead of by pointer.
 */
package com.mivera.generators

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
public open class UniffiForeignFutureStructU64(
    @JvmField internal var returnValue: Long = 0L,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
        returnValue: Long = 0L,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU64(returnValue, callStatus), Structure.ByValue
}
