/*
 * Lays out one child with equal horizontal padding on both sides, and picks the padding amount
 * from the screen orientation in the current configuration. The child is measured with that
 * padding taken out of the width constraints, then placed through PlaceChildLayout at the start
 * padding. landscapeSpacing and portraitSpacing are mutable and are read again on every measure.
 */
package app.ui.text

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.Modifier

class AdaptiveSpacingModifier : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {

    var landscapeSpacing: Float = 0f
    var portraitSpacing: Float = 0f

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val scope = this
        // Landscape uses landscapeSpacing; every other orientation, including undefined, uses
        // portraitSpacing.
        val padding = (if ((currentValueOf(LocalConfiguration) as Configuration).orientation == Configuration.ORIENTATION_LANDSCAPE) landscapeSpacing else portraitSpacing).roundToPx()
        val totalPadding = padding * 2
        // The child is measured without the horizontal padding and placed after the start padding.
        val placeable = measurable.measure(constraints.offset(-totalPadding, 0))
        val width = constraints.constrainWidth(placeable.width + totalPadding)
        val height = placeable.height
        return scope.layout(width, height, emptyMap<Any, Int>()) { PlaceChildLayout(placeable, padding)(this) }
    }
}
