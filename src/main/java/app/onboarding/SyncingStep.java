/*
 * Singleton CameraLog subclass that shows only a syncing title, built once from a string resource
 * in the static initializer. Equality is by class, so every SyncingStep is equal.
 */
package app.onboarding;

import com.x8bit.mivera.R;
import pages.CameraLog;

public final class SyncingStep extends CameraLog {

    public static final SyncingStep INSTANCE = new SyncingStep();
    public static final app.ui.text.ResourceText titleRes;

    @Override
    public app.ui.text.TextResource getTitle() {
        return titleRes;
    }

    @Override
    public app.ui.text.TextResource getSubtitle() {
        // This step has no subtitle, so callers of getSubtitle must handle null here.
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncingStep)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1694266789;
    }

    @Override
    public String toString() {
        return "Syncing";
    }

    static {
        titleRes = new app.ui.text.ResourceText(R.string.syncing);
    }
}
