/*
 * Lifts any error buffer into a generic InternalException. The buffer's native memory is freed
 * first, even though its contents are never read.
 */
package com.mivera.sdk

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
