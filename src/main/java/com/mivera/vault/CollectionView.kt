package com.mivera.vault


/** Record carried by FfiConverterTypeCollectionView; properties in its read order. */
data class CollectionView(
    val id: String?,
    val organizationId: String,
    val name: String,
    val externalId: String?,
    val hidePasswords: Boolean,
    val readOnly: Boolean,
    val manage: Boolean,
) {
    companion object
}
