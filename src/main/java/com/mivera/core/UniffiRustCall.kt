/*
 * Runs a native call with a fresh status for it to fill, then checks that status: success returns
 * the call's result, an error goes to the given handler, and a panic or unknown code throws
 * InternalException.
 */
package com.mivera.core

// Calls a native function and turns a failed status into an exception.
internal inline fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

internal fun <E : Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler receives error_buf; the null handler frees it.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic payload is copied out as UTF-8 and freed before throwing; an empty payload gives
        // the fixed message.
        if (status.error_buf.len > 0) {
            val bytes = ByteArray(status.error_buf.len.toInt())
            status.error_buf.asByteBuffer()!!.get(bytes)
            RustBuffer.free(status.error_buf)
            throw InternalException(String(bytes, Charsets.UTF_8))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
