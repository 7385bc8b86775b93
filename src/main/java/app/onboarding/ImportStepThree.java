/*
 * Singleton OnboardingStep whose currentState is always the shared MoveToStepTwo action. Equality
 * is by class, so every ImportStepThree compares equal.
 */
package app.onboarding;

import app.onboarding2.OnboardingAction;

public final class ImportStepThree extends OnboardingStep {

    public static final ImportStepThree INSTANCE = new ImportStepThree();

    @Override
    public OnboardingAction currentState() {
        return MoveToStepTwo.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportStepThree)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fixed hash agrees with the class-only equality above.
        return 2055288836;
    }

    @Override
    public String toString() {
        return "ImportStepThree";
    }
}
