/*
 * Contract for an inclusive range with Comparable bounds and a test for emptiness.
 */
package util.range;

public interface ClosedRange {

    Comparable getStart();

    Comparable getEndInclusive();

    boolean isEmpty();
}
