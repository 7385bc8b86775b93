package app.theme.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's corner shapes by use. */
class AppShapes(
    val menu: Shape = RoundedCornerShape(4.dp),
)
