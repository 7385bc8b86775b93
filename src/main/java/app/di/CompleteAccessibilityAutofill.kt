/*
 * MainCommand data class wrapping one CipherView; equality, hashing and copy derive from that
 * field.
 */
package app.di

import com.mivera.vault.CipherView

data class CompleteAccessibilityAutofill(
    val cipherView: CipherView,
) : MainCommand()
