/*
 * Holds six text colors of one theme as immutable packed long values: primary, secondary,
 * interaction, reversed and two code colors. ThemeColors fills one per theme by position, and its
 * trailing comments label the third slot interact. equals checks every field with Color2.isEqual,
 * hashCode combines the raw longs with multiplier 31, and toString shows each value through
 * Color2.colorToString.
 */
package app.theme.colors;

import graphics.color.Color2;

public final class TextColors {
    public final long primary;
    public final long secondary;
    public final long interaction;
    public final long reversed;
    public final long codePink;
    public final long codeBlue;

    /**
     * Both themes pass the same palette entry for interaction and codeBlue, charcoal in dark and
     * navy in light, so equal values in these slots are expected.
     */
    public TextColors(long primary, long secondary, long interaction, long reversed, long codePink, long codeBlue) {
        this.primary = primary;
        this.secondary = secondary;
        this.interaction = interaction;
        this.reversed = reversed;
        this.codePink = codePink;
        this.codeBlue = codeBlue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextColors)) {
            return false;
        } else {
            TextColors that = (TextColors)other;
            // Any object that is not a TextColors, null included, was rejected above, so the cast
            // is always valid here.
            if (!Color2.isEqual(this.primary, that.primary)) {
                return false;
            } else if (!Color2.isEqual(this.secondary, that.secondary)) {
                return false;
            } else if (!Color2.isEqual(this.interaction, that.interaction)) {
                return false;
            } else if (!Color2.isEqual(this.reversed, that.reversed)) {
                return false;
            } else if (!Color2.isEqual(this.codePink, that.codePink)) {
                return false;
            } else {
                return Color2.isEqual(this.codeBlue, that.codeBlue);
            }
        }
    }

    @Override
    public int hashCode() {
        int zeroIndex = Color2.STABILITY;
        int result = Long.hashCode(this.primary);
        result = result * 31 + Long.hashCode(this.secondary);
        result = result * 31 + Long.hashCode(this.interaction);
        result = result * 31 + Long.hashCode(this.reversed);
        result = result * 31 + Long.hashCode(this.codePink);
        result = result * 31 + Long.hashCode(this.codeBlue);
        return result;
    }

    @Override
    public String toString() {
        // Each value is formatted before concatenation, and the string lists the fields in
        // declaration order under their own names.
        String primary = Color2.colorToString(this.primary);
        String secondary = Color2.colorToString(this.secondary);
        String interaction = Color2.colorToString(this.interaction);
        String reversed = Color2.colorToString(this.reversed);
        String codePink = Color2.colorToString(this.codePink);
        String codeBlue = Color2.colorToString(this.codeBlue);
        return "TextColors(primary=" + primary + ", secondary=" + secondary + ", interaction=" + interaction + ", reversed=" + reversed + ", codePink=" + codePink + ", codeBlue=" + codeBlue + ")";
    }
}
