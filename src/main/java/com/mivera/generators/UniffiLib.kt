/*
 * Binds the native library's exported functions through JNA, which maps each interface method to
 * the native symbol of the same name. INSTANCE loads the library on first access and runs the
 * contract version check before the checksum check. The functions fall into buffer management
 * (alloc, from_bytes, free, reserve) and, for each result type, a poll, cancel, free and complete
 * function keyed by a Long future handle. Parameters named uniffi_out_err take a plain status
 * structure, which JNA passes by pointer so the native side can write into it.
 */
package com.mivera.generators

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

internal interface UniffiLib : Library {
    /**
     * Kotlin's default lazy is synchronized, so after a successful first access the load and both
     * checks never run again; if a check throws, the exception reaches that caller and nothing is
     * cached, so the next access tries again.
     */
    companion object {
        // Loads the native library once and verifies its contract version and checksums.
        internal val INSTANCE: UniffiLib by
            lazy {
                // Passed to findLibraryName, whose result Native.load uses as the library name to
                // search for.
                val componentName = "mivera_generators"
                (
                    Native.load<UniffiLib>(
                        findLibraryName(componentName),
                        UniffiLib::class.java,
                    )
                ).also { lib: UniffiLib ->
                    uniffiCheckContractApiVersion(lib)
                    // Runs after the contract version check, so checksums are compared only once
                    // the version check has returned.
                    uniffiCheckApiChecksums(lib)
                }
            }
    }

    /**
     * The status argument is a plain Structure, so JNA passes its address and reads the written
     * fields back after the call.
     */
    fun ffi_mivera_generators_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes ForeignBytes by value, so its fields are copied into the native call rather than
     * passed as a pointer.
     */
    fun ffi_mivera_generators_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_mivera_generators_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun ffi_mivera_generators_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * callback and callbackData are handed to the native side together; the same poll, cancel,
     * free and complete set repeats below for each result type, differing only in suffix and in
     * the return type of complete.
     */
    fun ffi_mivera_generators_rust_future_poll_u8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    /**
     * Cancel and free take no status argument, so nothing they do is reported back through a
     * UniffiRustCallStatus.
     */
    fun ffi_mivera_generators_rust_future_cancel_u8(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_u8(
        `handle`: Long,
    ): Unit

    /**
     * Unsigned values come back in the signed JVM type of the same width: a u8 of 200 arrives as
     * the Byte -56.
     */
    fun ffi_mivera_generators_rust_future_complete_u8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    fun ffi_mivera_generators_rust_future_poll_i8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_i8(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_i8(
        `handle`: Long,
    ): Unit

    /**
     * Signed and unsigned 8-bit results share the Byte return type; only the native symbol
     * differs.
     */
    fun ffi_mivera_generators_rust_future_complete_i8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    fun ffi_mivera_generators_rust_future_poll_u16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_u16(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_u16(
        `handle`: Long,
    ): Unit

    /**
     * A u16 of 65535 arrives as the Short -1.
     */
    fun ffi_mivera_generators_rust_future_complete_u16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short

    fun ffi_mivera_generators_rust_future_poll_i16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_i16(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_i16(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_complete_i16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short

    fun ffi_mivera_generators_rust_future_poll_u32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_u32(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_u32(
        `handle`: Long,
    ): Unit

    /**
     * A u32 of 4000000000 arrives as the Int -294967296, since it exceeds Int.MAX_VALUE
     * 2147483647.
     */
    fun ffi_mivera_generators_rust_future_complete_u32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    fun ffi_mivera_generators_rust_future_poll_i32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_i32(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_i32(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_complete_i32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    fun ffi_mivera_generators_rust_future_poll_u64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_u64(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_u64(
        `handle`: Long,
    ): Unit

    /**
     * A u64 above Long.MAX_VALUE arrives negative, for example 2^64 - 1 as -1.
     */
    fun ffi_mivera_generators_rust_future_complete_u64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    fun ffi_mivera_generators_rust_future_poll_i64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_i64(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_i64(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_complete_i64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    fun ffi_mivera_generators_rust_future_poll_f32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_f32(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_f32(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_complete_f32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Float

    fun ffi_mivera_generators_rust_future_poll_f64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_f64(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_f64(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_complete_f64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Double

    fun ffi_mivera_generators_rust_future_poll_pointer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_pointer(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_pointer(
        `handle`: Long,
    ): Unit

    /**
     * The return type is nullable, so a null native pointer reaches Kotlin as null instead of a
     * Pointer.
     */
    fun ffi_mivera_generators_rust_future_complete_pointer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer?

    fun ffi_mivera_generators_rust_future_poll_rust_buffer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_rust_buffer(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_rust_buffer(
        `handle`: Long,
    ): Unit

    /**
     * Returns the buffer by value, with its fields copied into a new RustBuffer.ByValue.
     */
    fun ffi_mivera_generators_rust_future_complete_rust_buffer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_mivera_generators_rust_future_poll_void(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_cancel_void(
        `handle`: Long,
    ): Unit

    fun ffi_mivera_generators_rust_future_free_void(
        `handle`: Long,
    ): Unit

    /**
     * Returns nothing, so the status argument is the only output of this call.
     */
    fun ffi_mivera_generators_rust_future_complete_void(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes no arguments, not even a status structure, and returns a plain Int.
     */
    fun ffi_mivera_generators_uniffi_contract_version(): Int
}
