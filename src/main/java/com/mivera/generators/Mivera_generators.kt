package com.mivera.generators

import com.sun.jna.Structure

// The library that holds the mivera_generators component: the sdk's, unless overridden by the
// system property uniffi.component.mivera_generators.libraryOverride.
internal fun findLibraryName(componentName: String): String = com.mivera.sdk.findLibraryName(componentName)

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    val bindingsContractVersion = 26
    val scaffoldingContractVersion = lib.ffi_mivera_generators_uniffi_contract_version()
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// The component exports no functions of its own, so it has no checksums to compare.
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
}

// Bytes handed to the native side without copying them into a RustBuffer first.
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField
    var len: Int = 0

    @JvmField
    var data: com.sun.jna.Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
