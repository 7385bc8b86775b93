/*
 * Holds five icon colors of one theme as immutable packed long values set once through the
 * constructor: primary, secondary, reversed, and a badge background and foreground. ThemeColors
 * creates one per theme by position. equals compares field by field with Color2.isEqual, hashCode
 * folds the raw longs with the 31 multiplier, and toString labels each colorToString result.
 */
package app.theme.colors;

import graphics.color.Color2;

public final class IconColors {
    public final long primary;
    public final long secondary;
    public final long reversed;
    public final long badgeBackground;
    public final long badgeForeground;

    /**
     * In both themes badgeForeground repeats the palette entry given to reversed, green in dark
     * and white in light, so the constructor keeps no rule that the values differ.
     */
    public IconColors(long primary, long secondary, long reversed, long badgeBackground, long badgeForeground) {
        this.primary = primary;
        this.secondary = secondary;
        this.reversed = reversed;
        this.badgeBackground = badgeBackground;
        this.badgeForeground = badgeForeground;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IconColors)) {
            return false;
        } else {
            IconColors that = (IconColors)other;
            if (!Color2.isEqual(this.primary, that.primary)) {
                return false;
            } else if (!Color2.isEqual(this.secondary, that.secondary)) {
                return false;
            } else if (!Color2.isEqual(this.reversed, that.reversed)) {
                return false;
            } else if (!Color2.isEqual(this.badgeBackground, that.badgeBackground)) {
                return false;
            } else {
                return Color2.isEqual(this.badgeForeground, that.badgeForeground);
            }
        }
    }

    @Override
    public int hashCode() {
        int zeroIndex = Color2.STABILITY;
        // With five fields the first one is weighted by 31^4 = 923521. For values 1 to 5 the
        // result is 1*923521 + 2*29791 + 3*961 + 4*31 + 5 = 986115.
        int result = Long.hashCode(this.primary);
        result = result * 31 + Long.hashCode(this.secondary);
        result = result * 31 + Long.hashCode(this.reversed);
        result = result * 31 + Long.hashCode(this.badgeBackground);
        result = result * 31 + Long.hashCode(this.badgeForeground);
        return result;
    }

    @Override
    public String toString() {
        String primary = Color2.colorToString(this.primary);
        String secondary = Color2.colorToString(this.secondary);
        String reversed = Color2.colorToString(this.reversed);
        String badgeBackground = Color2.colorToString(this.badgeBackground);
        String badgeForeground = Color2.colorToString(this.badgeForeground);
        return "IconColors(primary=" + primary + ", secondary=" + secondary + ", reversed=" + reversed + ", badgeBackground=" + badgeBackground + ", badgeForeground=" + badgeForeground + ")";
    }
}
