package app.onboarding;

import K0.c_2;

public abstract class OnboardingDefaults {

    /**
     * Created once at class load, so every reader shares this single instance.
     */
    public static final c_2 initialState = new c_2(OnboardingContent.DEFAULT, false, -401590905);
}
