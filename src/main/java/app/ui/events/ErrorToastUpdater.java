/*
 * Routes a ToastState to one of three places, checked in order. An error that has an action
 * becomes an ErrorState in the toast state. Otherwise a non-empty pending collection stores the
 * whole state in the message state. Anything else goes to the screen's error handler.
 */
package app.ui.events;

import androidx.compose.runtime.MutableState;
import app.ui.model.ScreenModel;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorToastUpdater implements Function0 {
    public final ToastState stateHolder;
    public final ScreenModel screen;
    public final MutableState toastState;
    public final MutableState messageState;

    public ErrorToastUpdater(ToastState stateHolder, ScreenModel screen, MutableState mutableState, MutableState mutableState2) {
        this.stateHolder = stateHolder;
        this.screen = screen;
        this.toastState = mutableState;
        this.messageState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        ToastState stateHolder = this.stateHolder;
        boolean isError = stateHolder.isError;
        String str = stateHolder.message;
        // Both flags must be set; an error without an action falls through to the later checks.
        if (isError && stateHolder.hasAction) {
            ErrorState newValue = new ErrorState(str);
            this.toastState.setValue(newValue);
            unit = Unit.INSTANCE;
        } else if (!((Collection) stateHolder.pending).isEmpty()) {
            this.messageState.setValue(stateHolder);
            unit = Unit.INSTANCE;
        } else {
            // Fallback when neither state update applies; the handler receives the message and the
            // extra value.
            this.screen.onError.invoke(str, stateHolder.extra);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
