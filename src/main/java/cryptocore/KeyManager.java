package cryptocore;

import app.misc.PrimitiveSet;

/** Turns a set of primitives of one key class into the single primitive that uses them all. */
public interface KeyManager {
    Class getKeyClass();

    Object getPrimitive(PrimitiveSet primitiveSet);

    Class getPrimitiveClass();
}
