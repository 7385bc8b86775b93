/*
 * Holds one scrollable node found while registering scroll capture, together with its nesting
 * depth, its viewport rectangle and its layout coordinates. The registrar collects these, sorts
 * them and captures the last one. toString prints every field for debugging.
 */
package app.scroll.capture;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.semantics.SemanticsNode;

public final class ScrollCaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final androidx.compose.ui.unit.IntRect viewportBounds;
    public final LayoutCoordinates coordinates;

    public ScrollCaptureCandidate(SemanticsNode node, int depth, androidx.compose.ui.unit.IntRect viewportBounds, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + node + ", depth=" + depth + ", viewportBoundsInWindow=" + viewportBounds + ", coordinates="
                + coordinates + ")";
    }
}
