package app.scroll.capture;

import m1.g0_2;

import t1.o_2;

/**
 * One scroll container found for capture, holding its node, nesting depth, viewport bounds and
 * coordinates. toString prints viewportBounds under the label viewportBoundsInWindow.
 */
public final class ScrollCaptureCandidate {
    public final o_2 node;
    public final int depth;
    public final H1.i_2 viewportBounds;
    public final g0_2 coordinates;

    public ScrollCaptureCandidate(o_2 node, int depth, H1.i_2 viewportBounds, g0_2 coordinates) {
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
