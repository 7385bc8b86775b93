package com.mivera.core

/** Record carried by FfiConverterTypeMasterPasswordPolicyOptions; properties in its read order. */
data class MasterPasswordPolicyOptions(
    val minComplexity: UByte,
    val minLength: UByte,
    val requireUpper: Boolean,
    val requireLower: Boolean,
    val requireNumbers: Boolean,
    val requireSpecial: Boolean,
    val enforceOnLogin: Boolean,
) {
    companion object
}
