package app.ui.secondary

import androidx.compose.runtime.Composer

/** A screen part recomposed by its restart lambda; it draws nothing of its own yet. */
object SecondaryContent {
    fun Content(composer: Composer, changed: Int) {
        composer.startRestartGroup(57412936)
        composer.endRestartGroup()
    }
}
