package app.onboarding2;

public abstract class OnboardingDefaults {
    /**
     * Built once when the class loads, and shared by every reference.
     */
    public static final K0.c_2 defaultStyle = new K0.c_2(OnboardingContent.INSTANCE, false, 1731118803);
}
