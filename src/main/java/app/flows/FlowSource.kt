package app.flows

import com.x8bit.mivera.data.platform.manager.model.ChannelEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/** The events after which the autofill state is read again. */
class FlowSource {
    @JvmField
    val sharedFlow = MutableSharedFlow<ChannelEvent>(replay = 1, extraBufferCapacity = 1)
}
