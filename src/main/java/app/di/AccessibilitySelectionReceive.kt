/*
 * MainEvent data class wrapping one CipherView, so equality and hashing come from that single
 * field.
 */
package app.di

import com.mivera.vault.CipherView

data class AccessibilitySelectionReceive(
    val cipherView: CipherView,
) : MainEvent()
