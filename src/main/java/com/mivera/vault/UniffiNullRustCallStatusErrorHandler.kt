/*
 * Frees the error buffer without reading it and returns a generic InternalException;
 * uniffiRustCall uses this handler for all its calls.
 */
package com.mivera.vault

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
