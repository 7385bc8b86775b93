/*
 * Groups the six colors of a filled button as immutable packed long color values: a background and
 * a foreground, each in normal, disabled and reversed forms. ThemeColors builds one per theme by
 * passing palette entries by position. equals treats two instances as equal when Color2.isEqual
 * holds for every pair of matching fields, hashCode combines the six raw longs, and toString
 * prints every field through Color2.colorToString.
 */
package app.theme.colors;

import graphics.color.Color2;

public final class FilledButtonColors {
    public final long background;
    public final long backgroundDisabled;
    public final long backgroundReversed;
    public final long foreground;
    public final long foregroundDisabled;
    public final long foregroundReversed;

    /**
     * Parameters are stored unchanged. The order puts the three background values before the three
     * foreground values, and ThemeColors depends on it because every argument is a long.
     */
    public FilledButtonColors(long background, long backgroundDisabled, long backgroundReversed, long foreground, long foregroundDisabled, long foregroundReversed) {
        this.background = background;
        this.backgroundDisabled = backgroundDisabled;
        this.backgroundReversed = backgroundReversed;
        this.foreground = foreground;
        this.foregroundDisabled = foregroundDisabled;
        this.foregroundReversed = foregroundReversed;
    }

    @Override
    public boolean equals(Object other) {
        // A same-instance comparison returns true at once. Because the class is final, the
        // instanceof test below admits only FilledButtonColors itself.
        if (this == other) {
            return true;
        } else if (!(other instanceof FilledButtonColors)) {
            return false;
        } else {
            FilledButtonColors that = (FilledButtonColors)other;
            if (!Color2.isEqual(this.background, that.background)) {
                return false;
            } else if (!Color2.isEqual(this.backgroundDisabled, that.backgroundDisabled)) {
                return false;
            } else if (!Color2.isEqual(this.backgroundReversed, that.backgroundReversed)) {
                return false;
            } else if (!Color2.isEqual(this.foreground, that.foreground)) {
                return false;
            } else if (!Color2.isEqual(this.foregroundDisabled, that.foregroundDisabled)) {
                return false;
            } else {
                return Color2.isEqual(this.foregroundReversed, that.foregroundReversed);
            }
        }
    }

    @Override
    public int hashCode() {
        int zeroIndex = Color2.STABILITY;
        // Field order fixes the weighting: background ends up multiplied by 31^5 and
        // foregroundReversed by 1. Two instances whose values are swapped between fields therefore
        // normally hash differently.
        int result = Long.hashCode(this.background);
        result = result * 31 + Long.hashCode(this.backgroundDisabled);
        result = result * 31 + Long.hashCode(this.backgroundReversed);
        result = result * 31 + Long.hashCode(this.foreground);
        result = result * 31 + Long.hashCode(this.foregroundDisabled);
        result = result * 31 + Long.hashCode(this.foregroundReversed);
        return result;
    }

    @Override
    public String toString() {
        String background = Color2.colorToString(this.background);
        String backgroundDisabled = Color2.colorToString(this.backgroundDisabled);
        String backgroundReversed = Color2.colorToString(this.backgroundReversed);
        String foreground = Color2.colorToString(this.foreground);
        String foregroundDisabled = Color2.colorToString(this.foregroundDisabled);
        String foregroundReversed = Color2.colorToString(this.foregroundReversed);
        return "FilledButtonColors(background=" + background + ", backgroundDisabled=" + backgroundDisabled + ", backgroundReversed=" + backgroundReversed + ", foreground=" + foreground + ", foregroundDisabled=" + foregroundDisabled + ", foregroundReversed=" + foregroundReversed + ")";
    }
}
