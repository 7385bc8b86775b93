package com.mivera.fido

/** Record carried by FfiConverterTypeOptions; properties in its read order. */
data class Options(
    val rk: Boolean,
    val uv: UV,
) {
    companion object
}
