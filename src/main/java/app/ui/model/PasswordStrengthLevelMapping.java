/*
 * Builds a lookup array once, at class load, from LogLevel ordinals to case numbers 1 to 5; for
 * example, LEVEL_2 maps to 3.
 */
package app.ui.model;

import app.level.LogLevel;

public abstract class PasswordStrengthLevelMapping {
    // Maps each strength level's ordinal to its switch case number.
    public static final int[] $SwitchMap$password$PasswordStrength;

    static {
        // Sized by the enum as it is at run time, so any slot left unassigned stays 0 and matches
        // no case.
        int[] caseNumbers = new int[LogLevel.values().length];
        try {
            caseNumbers[LogLevel.LEVEL_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LogLevel.LEVEL_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LogLevel.LEVEL_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LogLevel.LEVEL_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LogLevel.LEVEL_4.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$password$PasswordStrength = caseNumbers;
    }
}
