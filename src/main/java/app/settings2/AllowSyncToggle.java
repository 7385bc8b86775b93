/*
 * Settings action holding the sync-enabled flag; two instances are equal exactly when their flags
 * match.
 */
package app.settings2;

public final class AllowSyncToggle extends SettingsAction {

    public final boolean isSyncEnabled;

    public AllowSyncToggle(boolean isSyncEnabled) {
        this.isSyncEnabled = isSyncEnabled;
    }

    @Override
    public final String toString() {
        return "AllowSyncToggle(isSyncEnabled=" + isSyncEnabled + ")";
    }

    @Override
    public final int hashCode() {
        // Yields 1231 when isSyncEnabled is true and 1237 when false, consistent with equals.
        return Boolean.hashCode(isSyncEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null or differently typed argument fails this check and returns false.
        if (!(other instanceof AllowSyncToggle)) return false;
        AllowSyncToggle that = (AllowSyncToggle) other;
        return isSyncEnabled == that.isSyncEnabled;
    }
}
