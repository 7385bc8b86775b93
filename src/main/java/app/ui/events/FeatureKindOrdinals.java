/*
 * Builds a table once, at class load, from FeatureKind ordinal to switch label: ACCESSIBILITY
 * gives 1, AUTOFILL gives 2, and every other kind stays 0.
 */
package app.ui.events;

import app.feature.FeatureKind;

public abstract class FeatureKindOrdinals {
    // Maps FeatureKind ordinals to switch case labels.
    public static final int[] FEATURE_KIND_SWITCH_MAP;

    static {
        int[] ordinals = new int[FeatureKind.values().length];
        // Each guard lets a missing enum constant leave its slot at 0 instead of failing class
        // loading.
        try {
            ordinals[FeatureKind.ACCESSIBILITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeatureKind.AUTOFILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        FEATURE_KIND_SWITCH_MAP = ordinals;
    }
}
