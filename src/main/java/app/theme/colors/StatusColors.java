/*
 * Keeps five status colors (strong, good, weak1, weak2 and error) as immutable packed long values
 * that ThemeColors supplies by position for each theme. equals compares each pair with
 * Color2.isEqual and stops at the first mismatch. hashCode folds the raw longs in field order with
 * multiplier 31, and toString labels each Color2.colorToString result.
 */
package app.theme.colors;

import graphics.color.Color2;

public final class StatusColors {
    public final long strong;
    public final long good;
    public final long weak1;
    public final long weak2;
    public final long error;

    /**
     * Both themes pass the same palette entry for weak1 and error, red in dark and pink in light,
     * so changing either of those palette values moves both statuses together.
     */
    public StatusColors(long strong, long good, long weak1, long weak2, long error) {
        this.strong = strong;
        this.good = good;
        this.weak1 = weak1;
        this.weak2 = weak2;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatusColors)) {
            return false;
        } else {
            StatusColors that = (StatusColors)other;
            if (!Color2.isEqual(this.strong, that.strong)) {
                return false;
            } else if (!Color2.isEqual(this.good, that.good)) {
                return false;
            } else if (!Color2.isEqual(this.weak1, that.weak1)) {
                return false;
            } else if (!Color2.isEqual(this.weak2, that.weak2)) {
                return false;
            } else {
                return Color2.isEqual(this.error, that.error);
            }
        }
    }

    @Override
    public int hashCode() {
        int zeroIndex = Color2.STABILITY;
        int result = Long.hashCode(this.strong);
        result = result * 31 + Long.hashCode(this.good);
        result = result * 31 + Long.hashCode(this.weak1);
        result = result * 31 + Long.hashCode(this.weak2);
        result = result * 31 + Long.hashCode(this.error);
        return result;
    }

    @Override
    public String toString() {
        // Field names appear in the output exactly as declared, weak1 and weak2 included.
        String strong = Color2.colorToString(this.strong);
        String good = Color2.colorToString(this.good);
        String weak1 = Color2.colorToString(this.weak1);
        String weak2 = Color2.colorToString(this.weak2);
        String error = Color2.colorToString(this.error);
        return "StatusColors(strong=" + strong + ", good=" + good + ", weak1=" + weak1 + ", weak2=" + weak2 + ", error=" + error + ")";
    }
}
