package app.ui.detail

import androidx.compose.runtime.Composer

/** A screen part recomposed by its restart lambda; it draws nothing of its own yet. */
object DetailContent {
    fun Content(composer: Composer, changed: Int) {
        composer.startRestartGroup(25072612)
        composer.endRestartGroup()
    }
}
