/*
 * Holds an identity entry as eighteen nullable strings; none has a default, so a caller must pass
 * all eighteen, using null for blanks, and an entry with every field null is still valid.
 */
package com.mivera.vault

/** Record carried by FfiConverterTypeIdentity; properties in its read order. */
data class Identity(
    val title: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val address1: String?,
    val address2: String?,
    val address3: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val country: String?,
    val company: String?,
    val email: String?,
    val phone: String?,
    val ssn: String?,
    val username: String?,
    val passportNumber: String?,
    val licenseNumber: String?,
) {
    companion object
}
