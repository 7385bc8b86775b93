/*
 * Holds the four slider colors of one theme as immutable packed long values: the knob background,
 * the knob label, and the filled and unfilled track. ThemeColors builds one per theme by position.
 * equals, hashCode and toString each cover the four fields in declaration order.
 */
package app.theme.colors;

import graphics.color.Color2;

public final class SliderButtonColors {
    public final long knobBackground;
    public final long knobLabel;
    public final long filled;
    public final long unfilled;

    /**
     * In both themes knobBackground and filled get the same palette entry, so equal values across
     * fields are expected and not rejected.
     */
    public SliderButtonColors(long knobBackground, long knobLabel, long filled, long unfilled) {
        this.knobBackground = knobBackground;
        this.knobLabel = knobLabel;
        this.filled = filled;
        this.unfilled = unfilled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SliderButtonColors)) {
            return false;
        } else {
            SliderButtonColors that = (SliderButtonColors)other;
            // Knob fields are compared before track fields, and the method returns at the first
            // mismatch.
            if (!Color2.isEqual(this.knobBackground, that.knobBackground)) {
                return false;
            } else if (!Color2.isEqual(this.knobLabel, that.knobLabel)) {
                return false;
            } else if (!Color2.isEqual(this.filled, that.filled)) {
                return false;
            } else {
                return Color2.isEqual(this.unfilled, that.unfilled);
            }
        }
    }

    @Override
    public int hashCode() {
        int zeroIndex = Color2.STABILITY;
        // For field values 1, 2, 3 and 4 the fold gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = Long.hashCode(this.knobBackground);
        result = result * 31 + Long.hashCode(this.knobLabel);
        result = result * 31 + Long.hashCode(this.filled);
        result = result * 31 + Long.hashCode(this.unfilled);
        return result;
    }

    @Override
    public String toString() {
        String knobBackground = Color2.colorToString(this.knobBackground);
        String knobLabel = Color2.colorToString(this.knobLabel);
        String filled = Color2.colorToString(this.filled);
        String unfilled = Color2.colorToString(this.unfilled);
        return "SliderButtonColors(knobBackground=" + knobBackground + ", knobLabel=" + knobLabel + ", filled=" + filled + ", unfilled=" + unfilled + ")";
    }
}
