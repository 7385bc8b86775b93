/*
 * Onboarding action that carries one boolean, with equality, hash and text all based only on
 * newValue.
 */
package app.onboarding2;

public final class UpdateOnboardingFeatureState extends OnboardingAction {
    public final boolean newValue;

    public UpdateOnboardingFeatureState(boolean z) {
        this.newValue = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null and other OnboardingAction types.
        if (!(obj instanceof UpdateOnboardingFeatureState)) {
            return false;
        }
        return this.newValue == ((UpdateOnboardingFeatureState) obj).newValue;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal actions
        // always hash equally.
        return 0 + (this.newValue ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UpdateOnboardingFeatureState(newValue=" + this.newValue + ")";
    }
}
