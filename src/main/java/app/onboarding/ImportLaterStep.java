/*
 * Singleton CameraLog subclass that supplies the import-logins-later title and message as
 * ResourceText built from string resources. Both texts are created once in the static initializer
 * and returned unchanged by the title and subtitle getters.
 */
package app.onboarding;

import com.x8bit.mivera.R;
import pages.CameraLog;

public final class ImportLaterStep extends CameraLog {

    public static final ImportLaterStep INSTANCE = new ImportLaterStep();
    public static final app.ui.text.ResourceText titleRes;

    public static final app.ui.text.ResourceText subtitleRes;

    @Override
    public app.ui.text.TextResource getTitle() {
        return titleRes;
    }

    @Override
    public app.ui.text.TextResource getSubtitle() {
        return subtitleRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportLaterStep)) {
            return false;
        }
        // Equality is by class alone, so every ImportLaterStep is equal, matching the fixed hash
        // code below.
        return true;
    }

    @Override
    public int hashCode() {
        return -1494344997;
    }

    @Override
    public String toString() {
        return "ImportLater";
    }

    static {
        titleRes = new app.ui.text.ResourceText(R.string.import_logins_later);
        subtitleRes = new app.ui.text.ResourceText(R.string.import_logins_later_message);
    }
}
