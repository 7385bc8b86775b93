package app.vault2

import app.items.ChipItem
import app.items.PageItem

/**
 * The vault items an autofill request may offer.
 */
interface AutofillCipherProvider {
    /** Logins that match [query] (a URI). */
    suspend fun loadLogins(query: String): List<PageItem>?

    /** True while the active user's vault is locked, so nothing is offered. */
    suspend fun isVaultLocked(): Boolean

    suspend fun loadCards(): List<ChipItem>?
}
