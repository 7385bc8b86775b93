/*
 * Lays out a JNA structure that holds only a call status, with a nested by-value form.
 */
package com.mivera.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("callStatus")
open class UniffiForeignFutureStructVoid(
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructVoid(callStatus), Structure.ByValue

    /**
     * Only the status is assigned, because this struct has no result field.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructVoid) {
        callStatus = other.callStatus
    }
}
