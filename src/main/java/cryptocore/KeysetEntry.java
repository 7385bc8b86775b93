package cryptocore;

/** One key of a primitive set: its primitive, the output prefix it writes and reads, and its id. */
public final class KeysetEntry {
    public final Object primitive;
    public final byte[] prefix;
    public final int keyId;

    public KeysetEntry(Object primitive, byte[] prefix, int keyId) {
        this.primitive = primitive;
        this.prefix = prefix;
        this.keyId = keyId;
    }
}
