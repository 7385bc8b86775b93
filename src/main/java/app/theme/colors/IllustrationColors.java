/*
 * Pairs an outline color with a primary background color for illustrations, stored as immutable
 * packed longs, with equals, hashCode and toString built over both fields in that order.
 */
package app.theme.colors;

import graphics.color.Color2;

public final class IllustrationColors {
    public final long outline;
    public final long backgroundPrimary;

    public IllustrationColors(long outline, long backgroundPrimary) {
        this.outline = outline;
        this.backgroundPrimary = backgroundPrimary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IllustrationColors)) {
            return false;
        } else {
            IllustrationColors that = (IllustrationColors)other;
            // Outline is compared first; backgroundPrimary decides the result only when the
            // outlines match.
            if (!Color2.isEqual(this.outline, that.outline)) {
                return false;
            } else {
                return Color2.isEqual(this.backgroundPrimary, that.backgroundPrimary);
            }
        }
    }

    @Override
    public int hashCode() {
        int zeroIndex = Color2.STABILITY;
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so with outline 1 and backgroundPrimary 2 the
        // result is 1*31 + 2 = 33.
        int result = Long.hashCode(this.outline);
        result = result * 31 + Long.hashCode(this.backgroundPrimary);
        return result;
    }

    @Override
    public String toString() {
        String outline = Color2.colorToString(this.outline);
        String backgroundPrimary = Color2.colorToString(this.backgroundPrimary);
        return "IllustrationColors(outline=" + outline + ", backgroundPrimary=" + backgroundPrimary + ")";
    }
}
