/*
 * Carries the three stroke colors of a theme (divider, border and segmentedNav) as immutable
 * packed long values, with equality, hashing and text form defined over those three fields in
 * order.
 */
package app.theme.colors;

import graphics.color.Color2;

public final class StrokeColors {
    public final long divider;
    public final long border;
    public final long segmentedNav;

    /**
     * In the dark theme divider and segmentedNav share one palette entry, while the light theme
     * gives them different ones, so the two slots are set independently.
     */
    public StrokeColors(long divider, long border, long segmentedNav) {
        this.divider = divider;
        this.border = border;
        this.segmentedNav = segmentedNav;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StrokeColors)) {
            return false;
        } else {
            StrokeColors that = (StrokeColors)other;
            if (!Color2.isEqual(this.divider, that.divider)) {
                return false;
            } else if (!Color2.isEqual(this.border, that.border)) {
                return false;
            } else {
                return Color2.isEqual(this.segmentedNav, that.segmentedNav);
            }
        }
    }

    @Override
    public int hashCode() {
        int zeroIndex = Color2.STABILITY;
        // Three fields give (h1*31 + h2)*31 + h3; for values 1, 2 and 3 that is 1026.
        int result = Long.hashCode(this.divider);
        result = result * 31 + Long.hashCode(this.border);
        result = result * 31 + Long.hashCode(this.segmentedNav);
        return result;
    }

    @Override
    public String toString() {
        String divider = Color2.colorToString(this.divider);
        String border = Color2.colorToString(this.border);
        String segmentedNav = Color2.colorToString(this.segmentedNav);
        return "StrokeColors(divider=" + divider + ", border=" + border + ", segmentedNav=" + segmentedNav + ")";
    }
}
