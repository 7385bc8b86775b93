/*
 * MainEvent data class wrapping one CipherView; two instances are equal when their CipherView
 * values are equal.
 */
package app.di

import com.mivera.vault.CipherView

data class AutofillSelectionReceive(
    val cipherView: CipherView,
) : MainEvent()
