package app.ui.compose2;

/**
 * Each composable lambda is built once at class load, so every use shares one instance.
 */
public abstract class ComposableLambdaCache {
    public static final K0.c_2 firstLambda;
    public static final K0.c_2 secondLambda;

    static {
        LambdaContent lambdaContent = LambdaContent.FIRST;
        firstLambda = new K0.c_2(lambdaContent, false, -1573176606);
        LambdaContent lambdaContent2 = LambdaContent.SECOND;
        secondLambda = new K0.c_2(lambdaContent2, false, 962430819);
    }
}
