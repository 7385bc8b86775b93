/*
 * Singleton OnboardingStep whose currentState is always the shared ImportStepTwoAction instance.
 * Equality is by class, so every ImportStepTwo compares equal.
 */
package app.onboarding;

import app.onboarding2.OnboardingAction;

public final class ImportStepTwo extends OnboardingStep {

    public static final ImportStepTwo INSTANCE = new ImportStepTwo();

    @Override
    public OnboardingAction currentState() {
        return ImportStepTwoAction.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportStepTwo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fixed hash agrees with the class-only equality above.
        return -1092831694;
    }

    @Override
    public String toString() {
        return "ImportStepTwo";
    }
}
