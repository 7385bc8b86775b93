package com.mivera.fido

/** Enum carried by FfiConverterTypeUV; the wire tag is ordinal + 1, so the order is fixed. */
enum class UV {
    DISCOURAGED, PREFERRED, REQUIRED;
    companion object
}
