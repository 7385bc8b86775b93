package colorspace;

import collection.ObjectCache;

/** The transforms built so far, keyed by (destination id << 6) | source id. */
public final class TransformCache {
    public static final ObjectCache CACHE = new ObjectCache();

    private TransformCache() {
    }
}
