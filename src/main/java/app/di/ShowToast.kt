package app.di

import app.ui.text.TextResource

/**
 * MainCommand carrying the text message to show.
 */
data class ShowToast(
    val message: TextResource,
) : MainCommand()
