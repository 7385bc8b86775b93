package icons

import app.ui.text.TextResource

/**
 * An icon to show: its drawable, the text read out for it, and the tag tests find it by.
 */
data class IconResource(
    val testTag: String,
    val iconRes: Int,
    val contentDescription: TextResource,
)
