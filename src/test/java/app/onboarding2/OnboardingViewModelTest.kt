/*
 * Drives OnboardingViewModel directly, without Android. onBack steps from import step three to two
 * to the initial step, then emits NavigateBack on the event flow. handle applies the toggle
 * intents to the state flow.
 */
package app.onboarding2

import app.onboarding.ImportStepThree
import app.onboarding.ImportStepTwo
import app.onboarding.InitialContentStep
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OnboardingViewModelTest {

    @Test
    fun backWalksTheImportStepsThenLeaves() = runBlocking {
        // Starting at step three lets three back presses cover both step changes and the exit.
        val viewModel = OnboardingViewModel(OnboardingState(step = ImportStepThree.INSTANCE))
        viewModel.onBack()
        assertEquals(ImportStepTwo.INSTANCE, viewModel.stateFlow.value.step)
        viewModel.onBack()
        assertEquals(InitialContentStep.INSTANCE, viewModel.stateFlow.value.step)
        viewModel.onBack()
        // The event is sent before first() starts collecting, so the test relies on the event flow
        // keeping it until it is read.
        assertEquals(OnboardingEvent.NavigateBack, viewModel.eventFlow.first())
        // Leaving does not move the step.
        assertEquals(InitialContentStep.INSTANCE, viewModel.stateFlow.value.step)
    }

    @Test
    fun switchesFollowTheirIntents() = runBlocking {
        val viewModel = OnboardingViewModel()
        // checkDataBreaches is set here and checked only after featureEnabled is switched off,
        // showing the two flags do not affect each other.
        viewModel.handle(CheckDataBreachesToggle(true))
        viewModel.handle(UpdateOnboardingFeatureState(true))
        assertTrue(viewModel.stateFlow.value.featureEnabled)
        viewModel.handle(UpdateOnboardingFeatureState(false))
        assertTrue(viewModel.stateFlow.value.checkDataBreaches)
        assertEquals(false, viewModel.stateFlow.value.featureEnabled)
    }
}
