/*
 * Settings event that carries whether the policy removing PIN unlock is enabled. Equality and hash
 * depend only on that flag, and toString prints it under its field name.
 */
package app.settings.update;

public final class RemovePinPolicyUpdateReceive extends FeatureUpdateEvent {
    public final boolean removeUnlockWithPinPolicyEnabled;

    public RemovePinPolicyUpdateReceive(boolean removeUnlockWithPinPolicyEnabled) {
        this.removeUnlockWithPinPolicyEnabled = removeUnlockWithPinPolicyEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check rejects null and every other event type before the cast, so equals
        // never throws.
        if (!(o instanceof RemovePinPolicyUpdateReceive)) {
            return false;
        }
        RemovePinPolicyUpdateReceive other = (RemovePinPolicyUpdateReceive) o;
        return removeUnlockWithPinPolicyEnabled == other.removeUnlockWithPinPolicyEnabled;
    }

    @Override
    public final int hashCode() {
        // Two events that are equal always have the same hash: 1231 for true and 1237 for false.
        return Boolean.hashCode(removeUnlockWithPinPolicyEnabled);
    }

    @Override
    public final String toString() {
        return androidx.camera.core.impl.e_2.s(new StringBuilder("RemovePinPolicyUpdateReceive(removeUnlockWithPinPolicyEnabled="),
                removeUnlockWithPinPolicyEnabled, ")");
    }
}
