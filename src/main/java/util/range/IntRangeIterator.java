/*
 * Iterates an arithmetic progression from first by step, and stops right after it emits a value
 * equal to last. last must be reachable from first in whole steps.
 */
package util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {

    public final int step;

    public final int last;
    public boolean hasNextValue;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = false;
        // The iterator is non-empty when first <= last for a positive step, or first >= last for a
        // zero or negative step. For example, (1, 5, 2) yields 1, 3, 5.
        if (step <= 0 ? first >= last : first <= last) {
            z = true;
        }
        this.hasNextValue = z;
        // When empty, nextValue starts at last, so the first nextInt call takes the throwing
        // branch.
        this.nextValue = z ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // Reaching last clears hasNextValue, so any later call throws NoSuchElementException.
        if (value != this.last) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        }
        return value;
    }
}
