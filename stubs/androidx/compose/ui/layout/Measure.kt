// Stand-in for Compose UI's measure types (androidx.compose.ui.layout): what layout modifier nodes
// are written against. The stand-in has no layout pass, so nothing calls measure.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class Placeable {
    abstract val width: Int
    abstract val height: Int

    abstract class PlacementScope {
        abstract fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f)
        abstract fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f)
        // the decompiled form of place(): the placeable passed as the first argument
        @JvmName("placeAt")
        fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)
    }
}

interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<Any, Int>
    fun placeChildren()
}

interface MeasureScope : Density {
    val layoutDirection: LayoutDirection
    fun Float.roundToPx(): Int = Math.round(this * density)
    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int> = emptyMap(), placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult
}
