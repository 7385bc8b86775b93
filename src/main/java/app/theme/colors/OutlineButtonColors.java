/*
 * Stores the six colors of an outline button as immutable packed long values: a border and a
 * foreground, each in normal, disabled and reversed forms. It has the same shape as
 * FilledButtonColors, with border fields in place of background ones, and ThemeColors fills one
 * per theme by position. equals requires Color2.isEqual to hold for every matched field, hashCode
 * folds the raw longs with multiplier 31, and toString prints each field via Color2.colorToString.
 */
package app.theme.colors;

import graphics.color.Color2;

public final class OutlineButtonColors {
    public final long border;
    public final long borderDisabled;
    public final long borderReversed;
    public final long foreground;
    public final long foregroundDisabled;
    public final long foregroundReversed;

    /**
     * In both themes each border slot receives the same palette entry as its foreground
     * counterpart. Swapping the two groups of three would therefore not show in either theme, but
     * it would once their values differ.
     */
    public OutlineButtonColors(long border, long borderDisabled, long borderReversed, long foreground, long foregroundDisabled, long foregroundReversed) {
        this.border = border;
        this.borderDisabled = borderDisabled;
        this.borderReversed = borderReversed;
        this.foreground = foreground;
        this.foregroundDisabled = foregroundDisabled;
        this.foregroundReversed = foregroundReversed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OutlineButtonColors)) {
            return false;
        } else {
            OutlineButtonColors that = (OutlineButtonColors)other;
            // Returns false at the first field whose colors differ, checking the border fields
            // before the foreground fields.
            if (!Color2.isEqual(this.border, that.border)) {
                return false;
            } else if (!Color2.isEqual(this.borderDisabled, that.borderDisabled)) {
                return false;
            } else if (!Color2.isEqual(this.borderReversed, that.borderReversed)) {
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
        // int arithmetic wraps on overflow, which does no harm here because only the resulting bit
        // pattern is used as the hash.
        int result = Long.hashCode(this.border);
        result = result * 31 + Long.hashCode(this.borderDisabled);
        result = result * 31 + Long.hashCode(this.borderReversed);
        result = result * 31 + Long.hashCode(this.foreground);
        result = result * 31 + Long.hashCode(this.foregroundDisabled);
        result = result * 31 + Long.hashCode(this.foregroundReversed);
        return result;
    }

    @Override
    public String toString() {
        String border = Color2.colorToString(this.border);
        String borderDisabled = Color2.colorToString(this.borderDisabled);
        String borderReversed = Color2.colorToString(this.borderReversed);
        String foreground = Color2.colorToString(this.foreground);
        String foregroundDisabled = Color2.colorToString(this.foregroundDisabled);
        String foregroundReversed = Color2.colorToString(this.foregroundReversed);
        return "OutlineButtonColors(border=" + border + ", borderDisabled=" + borderDisabled + ", borderReversed=" + borderReversed + ", foreground=" + foreground + ", foregroundDisabled=" + foregroundDisabled + ", foregroundReversed=" + foregroundReversed + ")";
    }
}
