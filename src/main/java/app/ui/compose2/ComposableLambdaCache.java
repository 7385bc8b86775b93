/*
 * Holds two shared ComposableLambdaImpl instances, built once at class load with fixed keys,
 * tracking off and bodies taken from LambdaContent.FIRST and SECOND.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaCache {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;

    static {
        LambdaContent lambdaContent = LambdaContent.FIRST;
        firstLambda = new ComposableLambdaImpl(-1573176606, false, lambdaContent);
        LambdaContent lambdaContent2 = LambdaContent.SECOND;
        secondLambda = new ComposableLambdaImpl(962430819, false, lambdaContent2);
    }
}
