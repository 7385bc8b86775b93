package app.selection

import com.mivera.vault.CipherType

/** Called with the item type the user picked. */
fun interface ItemTypeSelector {
    fun onSelect(type: CipherType)
}
