/*
 * Immutable holder of two values with null-tolerant equality, where the order of the components
 * matters. The hash XORs the component hashes, so Pair(a,b) and Pair(b,a) hash alike, and
 * Pair(x,x) hashes to 0.
 */
package util.pair;

import java.util.Objects;

public final class Pair {
    public final Object first;
    public final Object second;
    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pair)) return false;
        Pair otherPair = (Pair) other;
        return Objects.equals(otherPair.first, first) &&
                Objects.equals(otherPair.second, second);
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // A null component contributes 0 to the hash.
        int h1 = (first == null) ? 0 : first.hashCode();
        Object second = this.second;
        int h2 = (second == null) ? 0 : second.hashCode();
        return h1 ^ h2;
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }

}
