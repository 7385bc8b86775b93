/*
 * Settings event that carries a single flag, isEnabled. equals and hashCode look only at that
 * flag, so two events with the same value are interchangeable, for example as map keys.
 */
package app.settings.update;

public final class AuthenticatorSyncFeatureFlagUpdate extends FeatureUpdateEvent {
    public final boolean isEnabled;

    public AuthenticatorSyncFeatureFlagUpdate(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthenticatorSyncFeatureFlagUpdate)) {
            return false;
        }
        AuthenticatorSyncFeatureFlagUpdate other = (AuthenticatorSyncFeatureFlagUpdate) o;
        return isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Matches equals: true always hashes to 1231 and false to 1237.
        return Boolean.hashCode(isEnabled);
    }

    @Override
    public final String toString() {
        return androidx.camera.core.impl.e_2.s(new StringBuilder("AuthenticatorSyncFeatureFlagUpdate(isEnabled="), isEnabled,
                ")");
    }
}
