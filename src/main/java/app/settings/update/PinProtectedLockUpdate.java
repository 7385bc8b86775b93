/*
 * Settings event that carries whether the lock is PIN protected. equals, hashCode and toString use
 * only that flag, so events with the same value compare equal.
 */
package app.settings.update;

public final class PinProtectedLockUpdate extends FeatureUpdateEvent {
    public final boolean isPinProtected;

    public PinProtectedLockUpdate(boolean isPinProtected) {
        this.isPinProtected = isPinProtected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PinProtectedLockUpdate)) {
            return false;
        }
        PinProtectedLockUpdate other = (PinProtectedLockUpdate) o;
        return isPinProtected == other.isPinProtected;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: true always hashes to 1231 and false to 1237.
        return Boolean.hashCode(isPinProtected);
    }

    @Override
    public final String toString() {
        return androidx.camera.core.impl.e_2.s(new StringBuilder("PinProtectedLockUpdate(isPinProtected="), isPinProtected, ")");
    }
}
