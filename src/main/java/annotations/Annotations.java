package annotations;

import java.util.Collections;
import java.util.Map;

/** Monitoring annotations of a key set (name to value); empty when monitoring is not wanted. */
public final class Annotations {
    public static final Annotations EMPTY = new Annotations(Collections.emptyMap());
    public final Map entries;

    public Annotations(Map entries) {
        this.entries = entries;
    }
}
