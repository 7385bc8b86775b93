/*
 * Settings event that carries a list of vault-timeout policies. equals and hashCode delegate to
 * the list, so two events are equal when their lists hold equal elements in the same order.
 */
package app.settings.update;

import java.util.ArrayList;

public final class PolicyUpdateReceive extends FeatureUpdateEvent {
    public final ArrayList vaultTimeoutPolicies;

    /**
     * The reference is stored as given, so the event shares the caller's list instead of holding
     * its own.
     */
    public PolicyUpdateReceive(ArrayList vaultTimeoutPolicies) {
        this.vaultTimeoutPolicies = vaultTimeoutPolicies;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PolicyUpdateReceive) {
                PolicyUpdateReceive other = (PolicyUpdateReceive) o;
                if (vaultTimeoutPolicies.equals(other.vaultTimeoutPolicies)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return vaultTimeoutPolicies.hashCode();
    }

    @Override
    public final String toString() {
        return "PolicyUpdateReceive(vaultTimeoutPolicies=" + vaultTimeoutPolicies + ")";
    }
}
