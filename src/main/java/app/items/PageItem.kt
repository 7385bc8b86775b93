package app.items

/**
 * A login offered for autofill.
 */
data class PageItem(
    val vaultId: String?,
    val hasTotp: Boolean,
    val title: String,
    val password: String,
    val notes: String,
    val username: String,
)
