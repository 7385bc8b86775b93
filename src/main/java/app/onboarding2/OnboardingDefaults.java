/*
 * Holds one composable lambda, built once at class load, that wraps OnboardingContent.INSTANCE.
 */
package app.onboarding2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OnboardingDefaults {
    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(1731118803, false, OnboardingContent.INSTANCE);
}
