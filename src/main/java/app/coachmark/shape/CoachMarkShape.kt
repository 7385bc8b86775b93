package app.coachmark.shape

import androidx.compose.ui.graphics.Shape

/** The outline of a coach-mark tooltip card: which of its corners are rounded. */
sealed interface CoachMarkShape : Shape

/** All four corners rounded by [radius]; [clip] clips the card's content to the outline. */
data class RoundedCorners(val radius: Float, val clip: Boolean) : CoachMarkShape

/** Only the two top corners rounded by [radius]; [clip] clips the card's content to the outline. */
data class TopRoundedCorners(val radius: Float, val clip: Boolean) : CoachMarkShape

/** Square corners. */
data object NoCorners : CoachMarkShape
