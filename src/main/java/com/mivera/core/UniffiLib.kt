/*
 * Binds the native buffer allocation, release and contract-version functions of mivera_core
 * through JNA, loading the library once, on first use of INSTANCE.
 */
package com.mivera.core

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * The buffer functions of the mivera_core component, from the same native library as the sdk.
 */
internal interface UniffiLib : Library {
    companion object {
        internal val INSTANCE: UniffiLib by lazy {
            Native.load<UniffiLib>(com.mivera.sdk.findLibraryName("mivera_core"), UniffiLib::class.java)
                .also { lib: UniffiLib ->
                    if (lib.ffi_mivera_core_uniffi_contract_version() != 26) {
                        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
                    }
                }
        }
    }

    fun ffi_mivera_core_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun ffi_mivera_core_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    fun ffi_mivera_core_uniffi_contract_version(): Int
}
