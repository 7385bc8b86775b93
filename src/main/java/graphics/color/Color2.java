/*
 * Decodes colors packed into one long, whose low six bits pick a color space from a lookup table.
 * With id 0, the four channels are 8-bit values in the high 32 bits. For other ids, red, green and
 * blue are 16-bit half floats and alpha is a 10-bit fraction. Each getter checks the id bits to
 * choose the layout. convertTo moves a color between spaces and caches each transform by the pair
 * of space ids. copyAlpha and colorToString rebuild or print a color through the same getters.
 */
package graphics.color;

import app.autofill.support.MathUtils;

public final class Color2 {
    public static final int STABILITY;
    public static final long BLACK;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;
    /**
     * The packed bits. Equality and hashing use them raw, so the same channels tagged with two
     * different space ids compare unequal.
     */
    public final long packedValue;

    static {
        STABILITY = 0;
        BLACK = ColorKt.fromLong(4278190080L);
        // dark gray, gray and light gray are built but not kept
        ColorKt.fromLong(4282664004L);
        ColorKt.fromLong(4287137928L);
        ColorKt.fromLong(4291611852L);
        WHITE = ColorKt.fromLong(4294967295L);
        RED = ColorKt.fromLong(4294901760L);
        ColorKt.fromLong(4278255360L);
        BLUE = ColorKt.fromLong(4278190335L);
        // yellow, cyan and magenta are built but not kept
        ColorKt.fromLong(4294967040L);
        ColorKt.fromLong(4278255615L);
        ColorKt.fromLong(4294902015L);
        TRANSPARENT = ColorKt.fromInt(0);
        UNSPECIFIED = ColorKt.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, colorspace.ColorSpaces.UNSPECIFIED);
    }

    public Color2(long value) {
        this.packedValue = value;
    }

    public static final long convertTo(long color, colorspace.ColorSpaceInfo destination) {
        colorspace.ColorSpaceInfo colorSpace = getColorSpace(color);
        int sourceId = colorSpace.id;
        int destinationId = destination.id;
        colorspace.ColorTransform transform;
        // OR-ing the ids gives a negative value when either id is negative. Such pairs get a fresh
        // transform on every call and no cache entry.
        if ((sourceId | destinationId) < 0) {
            transform = colorspace.ColorTransformFactory.create(colorSpace, destination);
        } else {
            collection.ObjectCache objectCache = colorspace.TransformCache.CACHE;
            // Packs the destination above six bits of the source. For example, source 1 and
            // destination 2 give 2*64+1 = 129.
            int key = (destinationId << 6) | sourceId;
            Object cached = objectCache.get(key);
            // On a miss the transform is built and stored, so later conversions between the same
            // two spaces reuse it.
            if (cached == null) {
                cached = colorspace.ColorTransformFactory.create(colorSpace, destination);
                objectCache.put(key, cached);
            }
            transform = (colorspace.ColorTransform) cached;
        }
        return transform.transform(color);
    }

    public static long copyAlpha(long color, float alpha) {
        // Keeps red, green, blue and the color space, replaces only alpha, and repacks through
        // fromComponents.
        return ColorKt.fromComponents(getRed(color), getGreen(color), getBlue(color), alpha, getColorSpace(color));
    }

    public static final boolean isEqual(long color, long other) {
        // Compares raw bits, matching equals on the boxed form.
        return color == other;
    }

    public static final float getAlpha(long color) {
        float value;
        float max;
        // Id 0 selects the 8-bit layout: alpha is the top byte over 255, so 128 gives about 0.502.
        // Otherwise alpha is the 10-bit field above the id bits over 1023, so 1023 gives 1.0.
        if ((color & 63) == 0) {
            value = (float) MathUtils.toUnsignedDouble((color >>> 56) & 255);
            max = 255.0f;
        } else {
            value = (float) MathUtils.toUnsignedDouble((color >>> 6) & 1023);
            max = 1023.0f;
        }
        return value / max;
    }

    public static final float getBlue(long color) {
        // In the 8-bit layout blue is bits 32 to 39 over 255. Otherwise bits 16 to 31 hold a half
        // float, widened to a float below.
        if ((63 & color) == 0) {
            return ((float) MathUtils.toUnsignedDouble((color >>> 32) & 255)) / 255.0f;
        }
        short half = (short) ((color >>> 16) & 65535);
        int bits = half & 65535;
        int sign = 32768 & half;
        // The half float splits into a sign bit, a five-bit exponent and a ten-bit mantissa.
        int exponent = (bits >>> 10) & 31;
        int mantissa = bits & 1023;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half-float
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.FP32_DENORMAL_FLOAT;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            mantissa = 0;
        } else {
            // Normal values widen the mantissa to 23 bits. The exponent is rebiased from 15 to 127
            // by adding 112.
            mantissa <<= 13;
            // Exponent 31 is infinity or NaN in half precision and maps to the float's all-ones
            // exponent. A nonzero mantissa gets one extra bit set.
            if (exponent == 31) {
                exponent = 255;
                if (mantissa != 0) {
                    mantissa |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        // Reassembles sign, exponent and mantissa into float bits. Zero of either sign arrives
        // here with exponent and mantissa both 0.
        return Float.intBitsToFloat(mantissa | (sign << 16) | (exponent << 23));
    }

    public static final colorspace.ColorSpaceInfo getColorSpace(long color) {
        float[] primaries = colorspace.ColorSpaces.PRIMARIES;
        // Indexes the table by the low six bits, so only entries 0 to 63 are reachable.
        return colorspace.ColorSpaces.BY_ID[(int) (color & 63)];
    }

    public static final float getGreen(long color) {
        if ((63 & color) == 0) {
            // Green is bits 40 to 47 in the 8-bit layout, or the half float in bits 32 to 47,
            // decoded as in getBlue.
            return ((float) MathUtils.toUnsignedDouble((color >>> 40) & 255)) / 255.0f;
        }
        short half = (short) ((color >>> 32) & 65535);
        int bits = half & 65535;
        int sign = 32768 & half;
        int exponent = (bits >>> 10) & 31;
        int mantissa = bits & 1023;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half-float
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.FP32_DENORMAL_FLOAT;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            mantissa = 0;
        } else {
            mantissa <<= 13;
            if (exponent == 31) {
                exponent = 255;
                if (mantissa != 0) {
                    mantissa |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(mantissa | (sign << 16) | (exponent << 23));
    }

    public static final float getRed(long color) {
        if ((63 & color) == 0) {
            // Red is bits 48 to 55 in the 8-bit layout, or the half float in the top 16 bits,
            // decoded as in getBlue.
            return ((float) MathUtils.toUnsignedDouble((color >>> 48) & 255)) / 255.0f;
        }
        short half = (short) ((color >>> 48) & 65535);
        int bits = half & 65535;
        int sign = 32768 & half;
        int exponent = (bits >>> 10) & 31;
        int mantissa = bits & 1023;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half-float
                float value = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.FP32_DENORMAL_FLOAT;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            mantissa = 0;
        } else {
            mantissa <<= 13;
            if (exponent == 31) {
                exponent = 255;
                if (mantissa != 0) {
                    mantissa |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(mantissa | (sign << 16) | (exponent << 23));
    }

    public static String colorToString(long color) {
        // Produces Color(r, g, b, a, name) from the decoded channels and the color space name.
        StringBuilder sb = new StringBuilder("Color(");
        sb.append(getRed(color));
        sb.append(", ");
        sb.append(getGreen(color));
        sb.append(", ");
        sb.append(getBlue(color));
        sb.append(", ");
        sb.append(getAlpha(color));
        sb.append(", ");
        return room.ParcelUtils.appendAndBuild(sb, getColorSpace(color).name, ')');
    }

    public final boolean equals(Object obj) {
        // Any object that is not a Color2, including null, is unequal.
        if (!(obj instanceof Color2)) {
            return false;
        }
        long value = this.packedValue;
        long other = ((Color2) obj).packedValue;
        return value == other;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return colorToString(this.packedValue);
    }
}
