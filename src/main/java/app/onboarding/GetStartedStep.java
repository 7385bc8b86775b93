/*
 * Singleton CameraLog subclass that supplies the get-started title and message as ResourceText
 * built from string resources. Both texts are created once in the static initializer and returned
 * by the title and subtitle getters.
 */
package app.onboarding;

import com.x8bit.mivera.R;
import pages.CameraLog;

public final class GetStartedStep extends CameraLog {

    public static final GetStartedStep INSTANCE = new GetStartedStep();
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
        if (!(other instanceof GetStartedStep)) {
            return false;
        }
        // Equality is by class alone, so any GetStartedStep equals INSTANCE, and the constant hash
        // code stays consistent with that.
        return true;
    }

    @Override
    public int hashCode() {
        return 1261424855;
    }

    @Override
    public String toString() {
        return "GetStarted";
    }

    static {
        titleRes = new app.ui.text.ResourceText(R.string.get_started);
        subtitleRes = new app.ui.text.ResourceText(R.string.get_started_message);
    }
}
