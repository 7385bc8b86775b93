/*
 * Builds two Compose lambdas once, when the class loads, so every use shares the same toast and
 * error content objects instead of creating new ones.
 */
package app.ui.events;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableCache {
    public static final ComposableLambdaImpl ToastLambda;
    public static final ComposableLambdaImpl ErrorLambda;

    static {
        // Each lambda wraps the matching ComposableEntries constant as its body.
        ComposableEntries composableEntries = ComposableEntries.TOAST;
        ToastLambda = new ComposableLambdaImpl(1079164054, false, composableEntries);
        ComposableEntries composableEntries2 = ComposableEntries.ERROR;
        ErrorLambda = new ComposableLambdaImpl(658143039, false, composableEntries2);
    }

}
