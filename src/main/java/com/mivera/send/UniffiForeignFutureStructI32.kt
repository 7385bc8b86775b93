/*
 * JNA view of a native struct with an Int return value ahead of a call status.
 */
package com.mivera.send

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI32(
    @JvmField internal var returnValue: Int = 0.toInt(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * The nested ByValue form makes JNA treat the struct as passed by value rather than by
     * pointer.
     */
    class UniffiByValue(
        returnValue: Int = 0.toInt(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI32(returnValue,callStatus,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructI32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
