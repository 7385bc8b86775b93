package manager

import authdisk.AuthDiskSource

/** Where each user stands in onboarding. */
class OnboardingFlowManager(
    private val authDiskSource: AuthDiskSource,
)
