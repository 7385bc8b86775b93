package app.autofill;

import Qa.X_2;
import Qa.d0_2;

import android.view.autofill.AutofillManager;

import androidx.lifecycle.r_2;

import app.flows.FlowOperator;
import app.flows.FlowSource;

import channels.ChannelPreferences;
import channels.ChannelStateStore;

/**
 * Building this object also starts the autofill state updates.
 */
public final class AutofillContext {
    public final AutofillManager autofillManager;
    public final ChannelPreferences channelSource;

    public AutofillContext(AutofillManager autofillManager, ChannelPreferences preferences, AutofillEnabledHolder holder, FlowSource flowSource, r_2 lifecycleOwner, ChannelStateStore stateStore) {
        // Both fields must be set before the updater is handed this, because it reads
        // autofillManager and channelSource from it.
        this.autofillManager = autofillManager;
        this.channelSource = preferences;
        // Updates run for each sharedFlow emission, tied to lifecycleOwner.
        d0_2.q(new FlowOperator(12, new X_2(flowSource.sharedFlow), new AutofillStateUpdater(holder, this, stateStore, null)),
                lifecycleOwner);
    }
}
