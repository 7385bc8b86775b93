package app.ui.vault

/** What a confirmable vault setting does with the value the user confirmed. */
fun interface VaultAction : (Boolean) -> Unit
