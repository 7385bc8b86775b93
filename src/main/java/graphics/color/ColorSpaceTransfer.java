/*
 * Adapts an Android RGB color space's transfer function to the TransferFunction interface. Kind 0
 * applies the space's OETF and every other kind its EOTF.
 */
package graphics.color;

import android.graphics.ColorSpace;

public final class ColorSpaceTransfer implements colorspace.TransferFunction {
    public final int kind;
    public final ColorSpace colorSpace;

    public ColorSpaceTransfer(ColorSpace colorSpace, int kind) {
        this.kind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double apply(double value) {
        switch (this.kind) {
            case 0:
                // The cast requires a ColorSpace.Rgb; any other ColorSpace throws on each call.
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(value);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(value);
        }
    }
}
