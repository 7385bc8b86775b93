/*
 * Onboarding intent that carries one boolean, with equality, hash and text all based only on
 * newState.
 */
package app.onboarding2;

public final class CheckDataBreachesToggle extends OnboardingIntent {
    public final boolean newState;

    public CheckDataBreachesToggle(boolean z) {
        this.newState = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so comparing with null returns false.
        if (!(obj instanceof CheckDataBreachesToggle)) {
            return false;
        }
        return this.newState == ((CheckDataBreachesToggle) obj).newState;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal toggles
        // always hash equally.
        return 0 + (this.newState ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CheckDataBreachesToggle(newState=" + this.newState + ")";
    }
}
