// Stand-in for Compose foundation shapes (androidx.compose.foundation.shape): the shape is kept as
// its corner sizes; nothing is drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val topStart: Dp, val topEnd: Dp, val bottomEnd: Dp, val bottomStart: Dp) : Shape {
    constructor(size: Dp) : this(size, size, size, size)
}

fun RoundedCornerShape(percent: Int): Shape = PercentCornerShape(percent)

data class PercentCornerShape(val percent: Int) : Shape

val CircleShape: Shape = PercentCornerShape(50)
