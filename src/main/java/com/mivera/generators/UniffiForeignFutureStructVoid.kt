/*
 * Holds only a call status, for results with no value; uniffiSetValue copies it from another
 * instance, and UniffiByValue marks the layout for passing by value.
 */
package com.mivera.generators

import com.sun.jna.Structure

@Structure.FieldOrder("callStatus")
public open class UniffiForeignFutureStructVoid(
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructVoid) {
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructVoid(callStatus), Structure.ByValue
}
