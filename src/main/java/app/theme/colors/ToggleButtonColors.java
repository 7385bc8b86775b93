/*
 * Holds the toggle colors of one theme as immutable packed long values: a background for the on
 * state, one for the off state, and a switch color. ThemeColors passes them by position, and
 * equals, hashCode and toString cover all three fields.
 */
package app.theme.colors;

import graphics.color.Color2;

public final class ToggleButtonColors {
    public final long backgroundOn;
    public final long backgroundOff;
    /**
     * toString prints this field under the label switch rather than under its field name.
     */
    public final long switchColor;

    /**
     * ThemeColors passes white as switchColor in both themes, and only the two backgrounds differ
     * between them.
     */
    public ToggleButtonColors(long backgroundOn, long backgroundOff, long switchColor) {
        this.backgroundOn = backgroundOn;
        this.backgroundOff = backgroundOff;
        this.switchColor = switchColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToggleButtonColors)) {
            return false;
        } else {
            ToggleButtonColors that = (ToggleButtonColors)other;
            if (!Color2.isEqual(this.backgroundOn, that.backgroundOn)) {
                return false;
            } else if (!Color2.isEqual(this.backgroundOff, that.backgroundOff)) {
                return false;
            } else {
                return Color2.isEqual(this.switchColor, that.switchColor);
            }
        }
    }

    @Override
    public int hashCode() {
        int zeroIndex = Color2.STABILITY;
        // For values 1, 2 and 3 the fold gives (1*31 + 2)*31 + 3 = 1026.
        int result = Long.hashCode(this.backgroundOn);
        result = result * 31 + Long.hashCode(this.backgroundOff);
        result = result * 31 + Long.hashCode(this.switchColor);
        return result;
    }

    @Override
    public String toString() {
        String backgroundOn = Color2.colorToString(this.backgroundOn);
        String backgroundOff = Color2.colorToString(this.backgroundOff);
        String switchColor = Color2.colorToString(this.switchColor);
        return "ToggleButtonColors(backgroundOn=" + backgroundOn + ", backgroundOff=" + backgroundOff + ", switch=" + switchColor + ")";
    }
}
