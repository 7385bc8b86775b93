/*
 * Settings action carrying one boolean for whether screen capture is enabled, with equals,
 * hashCode and toString all built on that flag.
 */
package app.settings2;

public final class AllowScreenCaptureToggle extends SettingsAction {

    public final boolean isScreenCaptureEnabled;

    public AllowScreenCaptureToggle(boolean isScreenCaptureEnabled) {
        this.isScreenCaptureEnabled = isScreenCaptureEnabled;
    }

    @Override
    public final String toString() {
        return "AllowScreenCaptureToggle(isScreenCaptureEnabled=" + isScreenCaptureEnabled + ")";
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, so equal toggles hash alike.
        return Boolean.hashCode(isScreenCaptureEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof rejects null and any other SettingsAction subtype.
        if (!(other instanceof AllowScreenCaptureToggle)) return false;
        AllowScreenCaptureToggle that = (AllowScreenCaptureToggle) other;
        return isScreenCaptureEnabled == that.isScreenCaptureEnabled;
    }
}
