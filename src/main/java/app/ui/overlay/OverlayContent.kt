package app.ui.overlay

import androidx.compose.runtime.Composer

/** A screen part recomposed by its restart lambda; it draws nothing of its own yet. */
object OverlayContent {
    fun Content(composer: Composer, changed: Int) {
        composer.startRestartGroup(578732676)
        composer.endRestartGroup()
    }
}
