package app.ciphers

import com.mivera.vault.CipherType
import com.mivera.vault.CipherView

/**
 * The line shown under an item's name: a login's username, or a card's brand and last four digits.
 */
object CipherNotes {
    fun extract(cipher: CipherView): String? = when (cipher.type) {
        CipherType.LOGIN -> cipher.login?.username
        CipherType.CARD -> cipher.card?.let { card ->
            listOfNotNull(card.brand, card.number?.takeLast(4)?.let { "*$it" })
                .joinToString(", ")
                .ifEmpty { null }
        }
        else -> null
    }
}
