package app.navigation;

/**
 * The forward and backward instances are each built once at class load and shared.
 */
public abstract class NavigationTransitions {
    public static final K0.c_2 forward = new K0.c_2(SlideDirection.FORWARD, false, -69916516);
    public static final K0.c_2 backward = new K0.c_2(SlideDirection.BACKWARD, false, -753619053);
}
