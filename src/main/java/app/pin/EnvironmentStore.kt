package app.pin

import environment.Environment
import environment.EnvironmentType
import environment.PrimaryEnvironment
import environment.SecondaryEnvironment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import platformdisk.EnvironmentDiskSource

/**
 * Holds the environment the app talks to; the primary one until it is changed. A change is stored
 * as the base URL the app's requests are sent to.
 */
class EnvironmentStore(private val environmentDiskSource: EnvironmentDiskSource) {
    private val environment = MutableStateFlow<Environment>(PrimaryEnvironment)

    val environmentStateFlow: StateFlow<Environment> = environment.asStateFlow()

    fun current(): Environment = environment.value

    fun update(newEnvironment: Environment) {
        environmentDiskSource.baseUrl = newEnvironment.urls().base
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
