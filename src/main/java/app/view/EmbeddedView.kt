package app.view

import android.content.Context
import android.view.View

/** Makes the platform view shown inside a composable. */
fun interface EmbeddedView {
    fun create(context: Context): View
}
