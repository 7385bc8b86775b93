/*
 * Inclusive float range with start and endInclusive bounds. Emptiness comes from comparing the two
 * bounds. Equality and hashing collapse every empty range into one value, and non-empty ranges
 * compare by both bounds.
 */
package util.range;

public final class FloatClosedRange implements ClosedRange {

    public final float start;

    public final float endInclusive;

    public FloatClosedRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    /**
     * Compares two Number-backed Comparables as floats. A Comparable that is not a Number throws
     * ClassCastException.
     */
    public static boolean lessOrEqual(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final Comparable getStart() {
        // The primitive bound is autoboxed to a Float on each call.
        return start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj instanceof FloatClosedRange) {
            // All empty ranges are equal whatever their bounds; for example, 2.0..1.0 equals
            // 5.0..0.0.
            if (isEmpty() && ((FloatClosedRange) obj).isEmpty()) {
                result = true;
            } else {
                FloatClosedRange range = (FloatClosedRange) obj;
                // This uses primitive ==, so 0.0 and -0.0 match, while a NaN bound never equals
                // anything.
                if (start == range.start && endInclusive == range.endInclusive) {
                    result = true;
                } else {
                    result = false;
                }
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returning -1 for every empty range keeps the hash consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        return Float.hashCode(endInclusive) + (Float.hashCode(start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // The test is written as a negation so that a NaN bound makes the range empty, because NaN
        // <= x is false.
        return !(start <= endInclusive);
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
