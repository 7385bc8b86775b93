/*
 * Six ordered states from NONE through STRONG, with ordinals 0 to 5.
 */
package app.onboarding2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DataBreachState {
    NONE,
    WEAK_1,
    WEAK_2,
    WEAK_3,
    GOOD,
    STRONG;

    /**
     * Built once from values() at class load, so getEntries returns the same list on every call.
     */
    private static final EnumEntries<DataBreachState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DataBreachState> getEntries() {
        return $ENTRIES;
    }
}
