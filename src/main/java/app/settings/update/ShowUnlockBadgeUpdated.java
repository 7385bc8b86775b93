/*
 * Settings event that carries whether the unlock badge should be shown. equals and hashCode
 * compare only that flag, so two events with the same value are equal, and toString prints it.
 */
package app.settings.update;

public final class ShowUnlockBadgeUpdated extends FeatureUpdateEvent {
    public final boolean showUnlockBadge;

    public ShowUnlockBadgeUpdated(boolean showUnlockBadge) {
        this.showUnlockBadge = showUnlockBadge;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowUnlockBadgeUpdated)) {
            return false;
        }
        ShowUnlockBadgeUpdated other = (ShowUnlockBadgeUpdated) o;
        return showUnlockBadge == other.showUnlockBadge;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(showUnlockBadge);
    }

    @Override
    public final String toString() {
        return androidx.camera.core.impl.e_2.s(new StringBuilder("ShowUnlockBadgeUpdated(showUnlockBadge="), showUnlockBadge, ")");
    }
}
