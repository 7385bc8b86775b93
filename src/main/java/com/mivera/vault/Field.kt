package com.mivera.vault

/** Record carried by FfiConverterTypeField; properties in its read order. */
data class Field(
    val name: String?,
    val value: String?,
    val type: FieldType,
    val linkedId: UInt?,
) {
    companion object
}
