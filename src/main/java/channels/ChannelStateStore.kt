package channels

import kotlinx.coroutines.flow.MutableStateFlow
import platformmanager.FeatureFlagManager

/** The state of the app's release channels, as last read. */
class ChannelStateStore(
    private val featureFlagManager: FeatureFlagManager,
) {
    @JvmField
    val stateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
}
