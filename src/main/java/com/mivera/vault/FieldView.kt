package com.mivera.vault

/** Record carried by FfiConverterTypeFieldView; properties in its read order. */
data class FieldView(
    val name: String?,
    val value: String?,
    val type: FieldType,
    val linkedId: UInt?,
) {
    companion object
}
