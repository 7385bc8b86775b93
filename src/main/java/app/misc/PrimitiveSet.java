package app.misc;

import cryptocore.KeysetEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The primitives of a key set, found by the output prefix their ciphertexts start with; one of
 * them is the primary, used to produce new output.
 */
public final class PrimitiveSet {
    public final Object annotations;
    public final KeysetEntry primary;
    private final List<KeysetEntry> entries;

    public PrimitiveSet(Object annotations, List<KeysetEntry> entries, KeysetEntry primary) {
        this.annotations = annotations;
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
        this.primary = primary;
    }

    /** The entries whose prefix equals the given one, in the order they were added. */
    public List getPrimitives(byte[] prefix) {
        List<KeysetEntry> matching = new ArrayList<>();
        for (KeysetEntry entry : entries) {
            if (Arrays.equals(entry.prefix, prefix)) {
                matching.add(entry);
            }
        }
        return matching;
    }
}
