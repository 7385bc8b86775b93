// Stand-in for Compose UI drawing modifiers (androidx.compose.ui.draw): nothing is drawn; the draw
// block, clip, alpha and rotation are recorded on the node.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class DrawElement(val onDraw: Function1<*, Unit>) : Modifier.Element

data class GraphicsElement(val name: String, val value: Any?) : Modifier.Element

fun Modifier.drawBehind(onDraw: Function1<*, Unit>): Modifier = then(DrawElement(onDraw))

fun Modifier.clip(shape: Shape): Modifier = then(GraphicsElement("clip", shape))

fun Modifier.alpha(alpha: Float): Modifier = then(GraphicsElement("alpha", alpha))

fun Modifier.rotate(degrees: Float): Modifier = then(GraphicsElement("rotate", degrees))
