/*
 * Painter that fills the whole draw area with a single color, applying the alpha and color filter
 * last set on it. Equality uses only the color, through Color2.isEqual, and the hash uses the raw
 * color bits. Painters that differ only in alpha or filter therefore compare equal.
 */
package ui.painter;

import graphics.color.Color2;
import graphics.ColorFilter;

import drawing.DrawContext;

public final class ColorPainter extends Painter {

    public final long color;
    /**
     * Starts fully opaque at 1; setAlpha changes it and draw reads it each time.
     */
    public float alpha;
    public ColorFilter brush;
    /**
     * Fixed packed size that getIntrinsicSize reports for every color.
     */
    public final long unspecifiedSize;
    
    public ColorPainter(long color) {
        this.color = color;
        this.alpha = 1.0f;
        this.unspecifiedSize = 9205357640488583168L;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter brush) {
        this.brush = brush;
    }

    @Override
    public final long getIntrinsicSize() {
        return unspecifiedSize;
    }

    @Override
    public final String toString() {
        return "ColorPainter(color=" + Color2.colorToString(color) + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorPainter)) return false;
        ColorPainter otherPainter = (ColorPainter) other;
        long otherColor = otherPainter.color;
        return Color2.isEqual(color, otherColor);
    }

    @Override
    public final void draw(DrawContext drawScope) {
        // Alpha and filter are read at draw time, so later setter calls affect the next draw.
        float alpha = this.alpha;
        ColorFilter brush = this.brush;
        int blendMode = 86;
        DrawContext.drawRect(drawScope, color, 0L, alpha, brush, blendMode);
    }

}
