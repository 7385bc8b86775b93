package app.onboarding2;

import app.utils.ActiveUserManager;

import kotlin.enums.EnumEntries;

public enum DataBreachState {
    NONE,
    WEAK_1,
    WEAK_2,
    WEAK_3,
    GOOD,
    STRONG;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntries<DataBreachState> $ENTRIES = ActiveUserManager.entriesOf(values());

    public static EnumEntries<DataBreachState> getEntries() {
        return $ENTRIES;
    }
}
