/*
 * JNA struct that a native call writes into: the code byte, read through isSuccess, isError and
 * isPanic, and an error buffer holding any failure payload; create assembles a by-value status.
 */
package com.mivera.fido

import com.sun.jna.Structure

// Status of a call into Rust: 0 = success, 1 = error, 2 = panic.
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField
    var code: Byte = 0

    /**
     * Starts as an empty buffer, len 0 with a null pointer.
     */
    @JvmField
    var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean = code == 0.toByte()

    fun isError(): Boolean = code == 1.toByte()

    fun isPanic(): Boolean = code == 2.toByte()

    companion object {
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}
