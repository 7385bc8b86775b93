/*
 * Holds the six background colors of one theme as packed long color values, which ThemeColors
 * fills by position for its dark and light ThemeHolder instances. Instances are immutable: the
 * constructor stores each argument in a final field, and nothing assigns them afterwards. equals
 * compares the fields with Color2.isEqual, hashCode folds the raw longs, and toString formats each
 * value through Color2.colorToString.
 */
package app.theme.colors;

import graphics.color.Color2;

public final class BackgroundColors {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long alert;
    public final long scrim;
    public final long pressed;

    /**
     * All six parameters are long and bound only by position, so a call that swaps two of them
     * still compiles; ThemeColors follows this order and passes a copyAlpha result for scrim.
     */
    public BackgroundColors(long primary, long secondary, long tertiary, long alert, long scrim, long pressed) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.alert = alert;
        this.scrim = scrim;
        this.pressed = pressed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BackgroundColors)) {
            return false;
        } else {
            BackgroundColors that = (BackgroundColors)other;
            // Fields are checked in declaration order, and the method stops at the first mismatch;
            // an argument of any other type, null included, has already returned false above.
            if (!Color2.isEqual(this.primary, that.primary)) {
                return false;
            } else if (!Color2.isEqual(this.secondary, that.secondary)) {
                return false;
            } else if (!Color2.isEqual(this.tertiary, that.tertiary)) {
                return false;
            } else if (!Color2.isEqual(this.alert, that.alert)) {
                return false;
            } else if (!Color2.isEqual(this.scrim, that.scrim)) {
                return false;
            } else {
                return Color2.isEqual(this.pressed, that.pressed);
            }
        }
    }

    @Override
    public int hashCode() {
        int zeroIndex = Color2.STABILITY;
        int result = Long.hashCode(this.primary);
        result = result * 31 + Long.hashCode(this.secondary);
        result = result * 31 + Long.hashCode(this.tertiary);
        result = result * 31 + Long.hashCode(this.alert);
        result = result * 31 + Long.hashCode(this.scrim);
        result = result * 31 + Long.hashCode(this.pressed);
        return result;
    }

    @Override
    public String toString() {
        // Each field is formatted separately, so the output pairs every field name with whatever
        // text colorToString gives for that value.
        String primary = Color2.colorToString(this.primary);
        String secondary = Color2.colorToString(this.secondary);
        String tertiary = Color2.colorToString(this.tertiary);
        String alert = Color2.colorToString(this.alert);
        String scrim = Color2.colorToString(this.scrim);
        String pressed = Color2.colorToString(this.pressed);
        return "BackgroundColors(primary=" + primary + ", secondary=" + secondary + ", tertiary=" + tertiary + ", alert=" + alert + ", scrim=" + scrim + ", pressed=" + pressed + ")";
    }
}
