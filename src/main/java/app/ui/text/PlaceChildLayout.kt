/*
 * Places one measured child at a fixed horizontal offset on the top edge, as a layout placement
 * block.
 */
package app.ui.text

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable

class PlaceChildLayout(val placeable: Placeable, val offsetX: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val placementScope = obj as PlacementScope
        placementScope.place(placeable, offsetX, 0, 0.0f)
        return Unit
    }
}
