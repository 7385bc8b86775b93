/*
 * Converts an error status into a generic InternalException, handing the error buffer to
 * RustBuffer.free first.
 */
package com.mivera.generators

internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
