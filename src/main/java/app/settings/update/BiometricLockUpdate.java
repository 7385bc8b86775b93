/*
 * Settings event that carries whether biometric unlock is enabled. Equality and hash depend only
 * on that flag, and toString prints it.
 */
package app.settings.update;

public final class BiometricLockUpdate extends FeatureUpdateEvent {
    public final boolean isBiometricEnabled;

    public BiometricLockUpdate(boolean isBiometricEnabled) {
        this.isBiometricEnabled = isBiometricEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the instanceof check, a null argument or another event type returns false
        // rather than throwing.
        if (!(o instanceof BiometricLockUpdate)) {
            return false;
        }
        BiometricLockUpdate other = (BiometricLockUpdate) o;
        return isBiometricEnabled == other.isBiometricEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isBiometricEnabled);
    }

    @Override
    public final String toString() {
        return androidx.camera.core.impl.e_2.s(new StringBuilder("BiometricLockUpdate(isBiometricEnabled="), isBiometricEnabled, ")");
    }
}
