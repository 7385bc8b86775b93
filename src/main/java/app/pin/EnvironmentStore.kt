package app.pin

import environment.Environment
import environment.EnvironmentType
import environment.PrimaryEnvironment
import environment.SecondaryEnvironment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the environment the app talks to; the primary one until it is changed.
 */
class EnvironmentStore {
    private val environment = MutableStateFlow<Environment>(PrimaryEnvironment)

    val environmentStateFlow: StateFlow<Environment> = environment.asStateFlow()

    fun current(): Environment = environment.value

    fun update(newEnvironment: Environment) {
        environment.value = newEnvironment
    }

    /** Switches to the built-in environment of [type]; a self-hosted one keeps its own URLs. */
    fun updateEnvironment(type: EnvironmentType) {
        when (type) {
            EnvironmentType.PRIMARY -> update(PrimaryEnvironment)
            EnvironmentType.SECONDARY -> update(SecondaryEnvironment)
            EnvironmentType.SELF_HOSTED -> Unit
        }
    }
}
