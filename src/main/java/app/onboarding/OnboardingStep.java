/*
 * Base for onboarding steps. Each subclass reports the OnboardingAction it maps to.
 */
package app.onboarding;

import app.onboarding2.OnboardingAction;

public abstract class OnboardingStep {

    public abstract OnboardingAction currentState();
}
