package app.onboarding2

import androidx.lifecycle.SavedStateHandle
import app.account.sync.AuthEventHandler
import app.flows.PolicyManager
import app.flows.ServerConfigAccessor
import app.generator.GeneratorRepository
import manager.FirstTimeActionManager
import manager.OnboardingFlowManager
import platform.PlatformOptions

/**
 * The view-model graph's constructor of OnboardingViewModel (ViewModelFactory id 21). The
 * onboarding steps and switches need none of these services yet; the screen starts on the first
 * import step.
 */
@Suppress("UNUSED_PARAMETER")
fun OnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    platformOptions: PlatformOptions,
    generatorRepository: GeneratorRepository,
    authEventHandler: AuthEventHandler,
    policyManager: PolicyManager,
    onboardingFlowManager: OnboardingFlowManager,
    firstTimeActionManager: FirstTimeActionManager,
    serverConfigAccessor: ServerConfigAccessor,
): OnboardingViewModel = OnboardingViewModel(OnboardingState())
