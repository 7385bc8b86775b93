package app.onboarding2

import androidx.lifecycle.ViewModel
import app.onboarding.ImportStepTwo
import app.onboarding.ImportStepTwoAction
import app.onboarding.InitialContentAction
import app.onboarding.InitialContentStep
import app.onboarding.MoveToStepTwo
import app.onboarding.OnboardingStep
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The import step shown and the switches of the onboarding screen. */
data class OnboardingState(
    val step: OnboardingStep = InitialContentStep.INSTANCE,
    val checkDataBreaches: Boolean = false,
    val featureEnabled: Boolean = false,
)

/** One-shot events of OnboardingViewModel. */
sealed class OnboardingEvent {
    /** The user left the import flow from its first step. */
    object NavigateBack : OnboardingEvent()
}

/**
 * Reduces the onboarding intents: the data-breach check and feature switches, and the import
 * steps' back actions (each step's currentState(): step three -> MoveToStepTwo, step two ->
 * ImportStepTwoAction, the first step -> InitialContentAction).
 */
class OnboardingViewModel(initialState: OnboardingState = OnboardingState()) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    private val events = Channel<OnboardingEvent>(Channel.UNLIMITED)

    val stateFlow: StateFlow<OnboardingState> get() = mutableState

    val eventFlow: Flow<OnboardingEvent> = events.receiveAsFlow()

    /** Back from the current step: handles the action that step reports. */
    suspend fun onBack() {
        handle(mutableState.value.step.currentState())
    }

    suspend fun handle(intent: OnboardingIntent) {
        when (intent) {
            is CheckDataBreachesToggle -> mutableState.value = mutableState.value.copy(checkDataBreaches = intent.newState)
            is UpdateOnboardingFeatureState -> mutableState.value = mutableState.value.copy(featureEnabled = intent.newValue)
            MoveToStepTwo.INSTANCE -> mutableState.value = mutableState.value.copy(step = ImportStepTwo.INSTANCE)
            ImportStepTwoAction -> mutableState.value = mutableState.value.copy(step = InitialContentStep.INSTANCE)
            InitialContentAction -> events.send(OnboardingEvent.NavigateBack)
        }
    }
}
