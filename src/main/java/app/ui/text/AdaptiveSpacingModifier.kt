package app.ui.text

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import constraints.CameraLog
import layout.Measurable
import layout.MeasureResult
import layout.MeasureScopeReceiver
import node.LocalReaderNode
import node.MeasuringNode
import node.NodeLocals
import ui.ModifierNode
import util.JsonStringWriter

class AdaptiveSpacingModifier : ModifierNode(), MeasuringNode, LocalReaderNode {

    var landscapeSpacing: Float = 0f
    var portraitSpacing: Float = 0f

    override fun measure(scope: MeasureScopeReceiver, measurable: Measurable, constraints: Long): MeasureResult {
        // Orientation from LocalConfiguration chooses the spacing. For example, 16 dp at density 2
        // gives 32 px per side.
        val padding = scope.roundToPx(if (JsonStringWriter.isLandscape(NodeLocals.currentValueOf(this, LocalConfiguration) as Configuration)) landscapeSpacing else portraitSpacing)
        // The padding applies on both sides, so 32 px per side takes 64 px from the width.
        val totalPadding = padding * 2
        // The child is measured without the horizontal padding and placed after the start padding.
        val placeable = measurable.measureWith(CameraLog.offset(constraints, -totalPadding, 0))
        // Width is clamped back into the incoming constraints, while height stays the child's own.
        val width = CameraLog.constrainWidth(placeable.width + totalPadding, constraints)
        val height = placeable.height
        return scope.layout(width, height, emptyMap<Any, Any>(), PlaceChildLayout(placeable, padding))
    }
}
