/*
 * Inclusive int range built on IntProgression's first and last fields, with EMPTY (1..0) as a
 * shared empty instance. Membership, emptiness, equality and hashing all read only first and last.
 * All empty ranges count as equal and share one hash.
 */
package util.range;

public final class IntRange extends IntProgression implements ClosedRange {

    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    /**
     * All three arguments go straight to IntProgression's constructor.
     */
    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final Comparable getStart() {
        return Integer.valueOf(first);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Integer.valueOf(last);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds; for example, 3..1 equals 1..0.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                result = true;
            } else {
                IntProgression range = (IntRange) obj;
                // Only first and last are compared here, not the third constructor argument.
                if (first == range.first && last == range.last) {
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
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67. Large bounds wrap silently on overflow.
        return (this.first * 31) + this.last;
    }

    public final boolean contains(int i) {
        // This is a bounds check only; for 1..9, every int from 1 to 9 is contained.
        return this.first <= i && i <= this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final boolean containsInteger(Integer num) {
        // Unboxing means a null argument throws NullPointerException.
        return contains(num.intValue());
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
