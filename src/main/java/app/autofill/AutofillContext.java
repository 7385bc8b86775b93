/*
 * Refreshes autofill state on every event from a shared flow. On construction it starts collecting
 * flowSource's shared flow in the lifecycle scope. Each emission runs an AutofillStateUpdater
 * against the holder, this context and the channel store.
 */
package app.autofill;

import kotlinx.coroutines.flow.FlowKt;

import android.view.autofill.AutofillManager;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.flows.FlowOperator;
import app.flows.FlowSource;

import channels.ChannelPreferences;
import channels.ChannelStateStore;

public final class AutofillContext {
    public final AutofillManager autofillManager;
    public final ChannelPreferences channelSource;

    public AutofillContext(AutofillManager autofillManager, ChannelPreferences preferences, AutofillEnabledHolder holder, FlowSource flowSource, LifecycleCoroutineScope lifecycleOwner, ChannelStateStore stateStore) {
        this.autofillManager = autofillManager;
        this.channelSource = preferences;
        // Both fields are assigned before collection starts because the updater reads
        // autofillManager and channelSource through this. Collection stops when lifecycleOwner's
        // scope is cancelled.
        FlowKt.launchIn(new FlowOperator(12, FlowKt.asSharedFlow(flowSource.sharedFlow), new AutofillStateUpdater(holder, this, stateStore, null)),
                lifecycleOwner);
    }
}
