/*
 * Queues events in a channel of unlimited capacity, so sends never wait for room. It exposes them
 * as a flow in which each event reaches only one collector.
 */
package app.autofill;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AutofillEventSource {
    public final Channel eventChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);
}
