/*
 * Zero-argument function bound to a SettingsViewModel and an index; invoke passes one of three
 * singleton actions to the view model's onEvent, then returns Unit.
 */
package app.settings2;

/** Lambda that sends one of three actions, picked by index, to the view model. */
public final class SettingsActionAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final SettingsViewModel owner;

    public SettingsActionAction(SettingsViewModel viewModel, int index) {
        this.index = index;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        // 0 sends SettingsActionFirst and 1 SettingsActionSecond; any other index, such as 5 or
        // -1, sends SettingsActionThird.
        switch (index) {
            case 0:
                owner.onEvent(SettingsActionFirst.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                owner.onEvent(SettingsActionSecond.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                owner.onEvent(SettingsActionThird.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
