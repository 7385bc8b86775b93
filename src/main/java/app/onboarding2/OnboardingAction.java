/*
 * Abstract subtype of OnboardingIntent with no members, extended by UpdateOnboardingFeatureState.
 */
package app.onboarding2;

public abstract class OnboardingAction extends OnboardingIntent {
}
