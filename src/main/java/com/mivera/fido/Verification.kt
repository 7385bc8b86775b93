package com.mivera.fido

/** Enum carried by FfiConverterTypeVerification; the wire tag is ordinal + 1, so the order is fixed. */
enum class Verification {
    DISCOURAGED, PREFERRED, REQUIRED;
    companion object
}
