package graphics.color;

/** Constants for widening 16-bit floats. */
public final class HalfFloat {
    /**
     * 0.5f: a float built from 0x3F000000 plus a half's 10 mantissa bits is 0.5 + m * 2^-24, so
     * taking this away leaves the subnormal half's value m * 2^-24.
     */
    public static final float FP32_DENORMAL_FLOAT = 0.5f;

    private HalfFloat() {
    }
}
