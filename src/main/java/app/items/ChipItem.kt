package app.items

/**
 * A card offered for autofill.
 */
data class ChipItem(
    val vaultId: String?,
    val title: String,
    val notes: String,
    val cardholderName: String,
    val code: String,
    val expMonth: String,
    val expYear: String,
    val number: String,
)
