package app.autofill;

import Qa.d0_2;
import Qa.q0_2;

public final class AutofillEnabledHolder {
    /**
     * Stays FALSE until AutofillStateUpdater writes the first computed value.
     */
    public final q0_2 enabled = d0_2.b(Boolean.FALSE);
}
