package collections.immutable;

import views.MapView;
import maps.PersistentMap;
import markers.Sentinels;

import java.util.Iterator;

import basecollections.AbstractSet;

/**
 * Read-only set view of a map's keys. Size and membership come straight from map, so the set
 * always matches that map's keys.
 */
public final class ImmutableKeySet extends AbstractSet implements MapView {
    public static final ImmutableKeySet EMPTY;
    public final Object origin;
    public final Object sentinel;
    public final PersistentMap map;

    static {
        // EMPTY uses the ABSENT marker for both origin and sentinel over the empty map.
        Sentinels absent = Sentinels.ABSENT;
        EMPTY = new ImmutableKeySet(absent, absent, PersistentMap.EMPTY_MAP);
    }

    public ImmutableKeySet(Object origin, Object sentinel, PersistentMap map) {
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
        return new KeyIterator(this.origin, this.map, 0);
    }
}
