package app.onboarding

import app.onboarding2.OnboardingAction

/** Leave the import flow from its first step (InitialContentStep's action). */
object InitialContentAction : OnboardingAction()

/** Go back from the second import step to the first (ImportStepTwo's action). */
object ImportStepTwoAction : OnboardingAction()
