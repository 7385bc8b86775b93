package app.di

import app.ui.text.UiText

/**
 * MainCommand carrying the UiText message to show.
 */
data class ShowToast(
    val message: UiText,
) : MainCommand()
