/*
 * Singleton OnboardingStep whose currentState is always the shared InitialContentAction instance.
 * Equality is by class, so every InitialContentStep compares equal.
 */
package app.onboarding;

import app.onboarding2.OnboardingAction;

public final class InitialContentStep extends OnboardingStep {

    public static final InitialContentStep INSTANCE = new InitialContentStep();

    @Override
    public OnboardingAction currentState() {
        return InitialContentAction.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitialContentStep)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fixed hash agrees with the class-only equality above.
        return 1008628158;
    }

    @Override
    public String toString() {
        return "InitialContent";
    }
}
