package com.mivera.fido

/** Turns the error buffer of a failed call into the exception it carries. */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}
