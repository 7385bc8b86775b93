package app.ui.primary

import androidx.compose.runtime.Composer

/** A screen part recomposed by its restart lambda; it draws nothing of its own yet. */
object PrimaryContent {
    fun Content(composer: Composer, changed: Int) {
        composer.startRestartGroup(123327827)
        composer.endRestartGroup()
    }
}
