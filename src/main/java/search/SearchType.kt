/*
 * Names what a search screen searches as a sealed hierarchy, so a when over SearchType can be
 * exhaustive. Twelve kinds take no arguments; two carry the id of a collection or a folder.
 */
package search

/** What a search screen searches: sends of one kind, or vault items of one kind or place. */
sealed class SearchType

/**
 * The private constructor leaves INSTANCE as the only object of each argument-free kind. None of
 * these kinds overrides equals, so every reference shares that one object and == compares by
 * identity.
 */
class SearchSendsAll private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchSendsAll()
    }
}

class SearchSendsFile private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchSendsFile()
    }
}

class SearchSendsText private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchSendsText()
    }
}

/**
 * The vault kinds below repeat the pattern of the send kinds: one private constructor and one
 * shared INSTANCE each.
 */
class SearchVaultAll private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchVaultAll()
    }
}

class SearchVaultCards private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchVaultCards()
    }
}

class SearchVaultIdentities private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchVaultIdentities()
    }
}

class SearchVaultLogins private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchVaultLogins()
    }
}

class SearchVaultNoFolder private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchVaultNoFolder()
    }
}

class SearchVaultSecureNotes private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchVaultSecureNotes()
    }
}

class SearchVaultTrash private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchVaultTrash()
    }
}

class SearchVaultVerificationCodes private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchVaultVerificationCodes()
    }
}

class SearchVaultSshKeys private constructor() : SearchType() {
    companion object {
        @JvmField val INSTANCE = SearchVaultSshKeys()
    }
}

/** The vault items of one collection. */
data class SearchVaultCollection(val collectionId: String) : SearchType()

/** The vault items of one folder. */
data class SearchVaultFolder(val folderId: String) : SearchType()
