package app.onboarding;

/**
 * Each step reports the action that applies to it through currentState.
 */
public abstract class OnboardingStep {

    public abstract OnboardingAction currentState();
}
