/*
 * MainCommand data class wrapping one CipherView; instances compare by the CipherView they hold.
 */
package app.di

import com.mivera.vault.CipherView

data class CompleteAutofill(
    val cipherView: CipherView,
) : MainCommand()
