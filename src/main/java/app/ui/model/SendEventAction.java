/*
 * Zero-argument callback that sends one fixed event to an ActionViewModel and returns Unit; the
 * index given at construction chooses the event.
 */
package app.ui.model;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SendEventAction
implements Function0 {
    public final int switchIndex;
    public final ActionViewModel value;

    public SendEventAction(ActionViewModel viewModel, int switchIndex) {
        this.switchIndex = switchIndex;
        this.value = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.switchIndex) {
            // Any index other than 0, 1 or 2, for example 3 or -1, sends
            // PasswordManagerSyncOnboardingEvent.
            default: {
                PasswordManagerSyncOnboardingEvent event = PasswordManagerSyncOnboardingEvent.INSTANCE;
                this.value.sendAction(event);
                unit = Unit.INSTANCE;
                break;
            }
            // Index 2 sends the alternate onboarding event, while 1 and 0 send the plain and
            // alternate services events.
            case 2: {
                PasswordManagerSyncOnboardingAlternateEvent event = PasswordManagerSyncOnboardingAlternateEvent.INSTANCE;
                this.value.sendAction(event);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                ServicesEvent event = ServicesEvent.INSTANCE;
                this.value.sendAction(event);
                unit = Unit.INSTANCE;
                break;
            }
            case 0: {
                ServicesAlternateEvent event = ServicesAlternateEvent.INSTANCE;
                this.value.sendAction(event);
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
