/*
 * Holds two composable lambdas built once at class load, one wrapping SlideDirection.FORWARD and
 * the other SlideDirection.BACKWARD.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavigationTransitions {
    public static final ComposableLambdaImpl forward = new ComposableLambdaImpl(-69916516, false, SlideDirection.FORWARD);
    public static final ComposableLambdaImpl backward = new ComposableLambdaImpl(-753619053, false, SlideDirection.BACKWARD);
}
