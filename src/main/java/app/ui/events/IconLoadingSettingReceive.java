/*
 * Screen event carrying whether icon loading is disabled, compared by that flag alone.
 */
package app.ui.events;

public final class IconLoadingSettingReceive extends ScreenEvent {
    public final boolean isIconLoadingDisabled;

    public IconLoadingSettingReceive(boolean z) {
        this.isIconLoadingDisabled = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconLoadingSettingReceive)) {
            return false;
        }
        // Two events are equal exactly when their flags match, which keeps equals consistent with
        // Boolean.hashCode below.
        return this.isIconLoadingDisabled == ((IconLoadingSettingReceive) other).isIconLoadingDisabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isIconLoadingDisabled);
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix, the flag and a closing parenthesis.
        return androidx.camera.core.impl.e_2.s(new StringBuilder("IconLoadingSettingReceive(isIconLoadingDisabled="), this.isIconLoadingDisabled, ")");
    }
}
