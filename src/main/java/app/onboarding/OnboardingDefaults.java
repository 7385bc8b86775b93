/*
 * Holds one shared Compose lambda that wraps OnboardingContent.DEFAULT as the initial content.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OnboardingDefaults {

    public static final ComposableLambdaImpl initialState = new ComposableLambdaImpl(-401590905, false, OnboardingContent.DEFAULT);
}
