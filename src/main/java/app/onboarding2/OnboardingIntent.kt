package app.onboarding2

/** What the onboarding screens send to OnboardingViewModel.handle. */
abstract class OnboardingIntent
