/*
 * Builds at class load an int array indexed by DataBreachState ordinal that gives each constant a
 * case number from 1 to 6, for use in switches over the enum.
 */
package app.onboarding2;

public abstract class DataBreachStateSwitchMap {
    public static final int[] $SwitchMap$app$onboarding2$DataBreachState;

    static {
        // Sized from values(), so slots for constants not assigned below stay 0.
        int[] iArr = new int[DataBreachState.values().length];
        try {
            // Each store has its own try, so a NoSuchFieldError for one constant leaves only that
            // slot at 0 and the others still fill. For example, WEAK_2 has ordinal 2, so iArr[2]
            // becomes 3.
            iArr[DataBreachState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DataBreachState.WEAK_1.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DataBreachState.WEAK_2.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[DataBreachState.WEAK_3.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[DataBreachState.GOOD.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[DataBreachState.STRONG.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$app$onboarding2$DataBreachState = iArr;
    }
}
