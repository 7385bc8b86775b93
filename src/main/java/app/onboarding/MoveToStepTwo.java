/*
 * Stateless singleton OnboardingAction. Equality is by class and the hash code is constant, so any
 * MoveToStepTwo instance matches INSTANCE in comparisons and hash-based collections.
 */
package app.onboarding;

import app.onboarding2.OnboardingAction;

public final class MoveToStepTwo extends OnboardingAction {
    public static final MoveToStepTwo INSTANCE = new MoveToStepTwo();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveToStepTwo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1039038374;
    }

    public final String toString() {
        return "MoveToStepTwo";
    }
}
