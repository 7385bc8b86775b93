package com.mivera.vault

/** Sealed type carried by FfiConverterTypeCipherListViewType; variants in tag order. */
sealed class CipherListViewType {
    data class Login(
        val v1: LoginListView,
    ) : CipherListViewType()
    object SecureNote : CipherListViewType()
    object Card : CipherListViewType()
    object Identity : CipherListViewType()
    object SshKey : CipherListViewType()
    companion object
}
