/*
 * Read-only set whose size and contains both delegate to the keys of a PersistentHashMap, while
 * iterator walks that map with a PersistentOrderedSetIterator starting from origin.
 */
package collections.immutable;

import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import kotlinx.collections.immutable.internal.EndOfChain;

import java.util.Iterator;

import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;

import kotlin.collections.AbstractSet;

public final class ImmutableKeySet extends AbstractSet implements ImmutableSet {
    public static final ImmutableKeySet EMPTY;
    public final Object origin;
    public final Object sentinel;
    public final PersistentHashMap map;

    static {
        EndOfChain absent = EndOfChain.INSTANCE;
        // EMPTY uses EndOfChain for both origin and sentinel over an empty map, so it reports size
        // 0 and contains no element.
        EMPTY = new ImmutableKeySet(absent, absent, PersistentHashMap.Companion.emptyOf$kotlinx_collections_immutable());
    }

    public ImmutableKeySet(Object origin, Object sentinel, PersistentHashMap map) {
        this.origin = origin;
        this.sentinel = sentinel;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator from origin, so a walk starts at origin rather than
        // where an earlier one stopped.
        return new PersistentOrderedSetIterator(this.origin, this.map);
    }
}
