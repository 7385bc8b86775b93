/*
 * Holds an observable autofill-enabled flag that stays false until AutofillStateUpdater first
 * writes it.
 */
package app.autofill;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AutofillEnabledHolder {
    public final MutableStateFlow enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
