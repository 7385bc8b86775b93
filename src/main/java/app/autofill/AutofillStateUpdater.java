/*
 * Refreshes two pieces of shared state for each ChannelEvent delivered by AutofillContext's
 * subscription: the autofill-enabled flag in AutofillEnabledHolder and the ChannelState in
 * ChannelStateStore. The event value is never read. Each run re-queries the AutofillManager and
 * the stable and beta channel preferences, so only the timing of events matters. The work finishes
 * without suspending.
 */
package app.autofill;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.autofill.AutofillManager;

import channels.ChannelStateStore;

import channelstate.ChannelState;
import app.update.ReleaseChannel;

import com.x8bit.mivera.data.platform.manager.model.ChannelEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AutofillStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutofillEnabledHolder autofillState;
    public final AutofillContext autofillContext;
    public final ChannelStateStore channelStore;

    public AutofillStateUpdater(AutofillEnabledHolder autofillState, AutofillContext autofillContext, ChannelStateStore channelStore, Continuation continuation) {
        super(2, continuation);
        this.autofillState = autofillState;
        this.autofillContext = autofillContext;
        this.channelStore = channelStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets a fresh instance sharing the same holder, context and store, since
        // the event argument is not kept.
        AutofillStateUpdater updater = new AutofillStateUpdater(this.autofillState, this.autofillContext, this.channelStore, continuation);
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutofillStateUpdater updater = (AutofillStateUpdater) create((ChannelEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // No suspension point exists in invokeSuspend, so the state is already updated when invoke
        // returns Unit.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AutofillContext autofillContext = this.autofillContext;
        AutofillManager autofillManager = autofillContext.autofillManager;
        // All three checks must pass, and && stops at the first false. For example, autofill
        // enabled with no service selected stores false, and a false isEnabled skips the other two
        // calls.
        this.autofillState.enabled.setValue(Boolean.valueOf(autofillManager.isEnabled() && autofillManager.hasEnabledAutofillServices() && autofillManager.isAutofillSupported()));
        // Reads the stored preference for each release channel, stable first and beta second, into
        // one snapshot.
        ChannelState channelState = new ChannelState(autofillContext.channelSource.get(ReleaseChannel.STABLE), autofillContext.channelSource.get(ReleaseChannel.BETA));
        MutableStateFlow stateFlow = this.channelStore.stateFlow;
        Object value;
        // Retry until the new channel state replaces the current value.
        do {
            // The new state does not depend on the old value, so the loop only retries when
            // compareAndSet rejects the swap.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, channelState));
        return Unit.INSTANCE;
    }
}
