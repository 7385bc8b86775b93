package colorspace;

/**
 * The colour spaces packed colours name. Id 0 is sRGB, stored as 8-bit components; id 16 marks an
 * unspecified colour and shares sRGB's primaries and transfer.
 */
public final class ColorSpaces {
    /** sRGB's red, green and blue primaries as CIE xy pairs. */
    public static final float[] PRIMARIES = {0.64f, 0.33f, 0.30f, 0.60f, 0.15f, 0.06f};
    public static final ColorSpaceInfo SRGB = new ColorSpaceInfo("sRGB IEC61966-2.1", 0);
    public static final ColorSpaceInfo UNSPECIFIED = new ColorSpaceInfo("Unspecified", 16);
    /** Indexed by a packed colour's low six bits. */
    public static final ColorSpaceInfo[] BY_ID = new ColorSpaceInfo[64];

    static {
        BY_ID[SRGB.id] = SRGB;
        BY_ID[UNSPECIFIED.id] = UNSPECIFIED;
    }

    private ColorSpaces() {
    }
}
