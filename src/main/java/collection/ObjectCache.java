package collection;

import java.util.HashMap;
import java.util.Map;

/** Objects kept under int keys, shared between threads. */
public final class ObjectCache {
    private final Map<Integer, Object> entries = new HashMap<>();

    public synchronized Object get(int key) {
        return entries.get(key);
    }

    public synchronized void put(int key, Object value) {
        entries.put(key, value);
    }
}
