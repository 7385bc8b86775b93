package geometry;

/** The axes of a packed CornerRadius (x in the high 32 bits, y in the low). */
public final class CornerRadii {
    private CornerRadii() {
    }

    public static float xOf(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float yOf(long radius) {
        return Float.intBitsToFloat((int) radius);
    }
}
