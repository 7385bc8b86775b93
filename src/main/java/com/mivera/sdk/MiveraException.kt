package com.mivera.sdk

/**
 * The error the native SDK reports for a failed call; its error buffer holds the message as UTF-8.
 */
class MiveraException(message: String) : Exception(message) {
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MiveraException> {
        override fun lift(error_buf: RustBuffer.ByValue): MiveraException =
            MiveraException(FfiConverterString.lift(error_buf))
    }
}
