package colorspace;

import graphics.color.Color2;
import graphics.color.ColorKt;

/**
 * Builds the transform between two spaces. The spaces of {@link ColorSpaces} share sRGB's primaries
 * and transfer, so a colour keeps its components and only their packing changes.
 */
public final class ColorTransformFactory {
    private ColorTransformFactory() {
    }

    public static ColorTransform create(ColorSpaceInfo source, ColorSpaceInfo destination) {
        if (source.id == destination.id) {
            return color -> color;
        }
        return color -> ColorKt.fromComponents(Color2.getRed(color), Color2.getGreen(color), Color2.getBlue(color), Color2.getAlpha(color), destination);
    }
}
