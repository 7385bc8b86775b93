package itemtypes

/** The kind of vault item an add/edit screen works on. */
enum class VaultItemCipherType {
    LOGIN,
    CARD,
    IDENTITY,
    SECURE_NOTE,
    SSH_KEY,
}
