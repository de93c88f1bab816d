package app.lock.ui3;

/**
 * Three lambdas built once at class load, each with its own fixed key. lambdaThird wraps the icon
 * kind of DefaultComposableSingletons.
 */
public abstract class ComposableCacheSet {
    public static final composable.ComposableLambda lambdaFirst;
    public static final composable.ComposableLambda lambdaSecond;
    public static final composable.ComposableLambda lambdaThird;

    static {
        KeyInterceptor keyInterceptor = KeyInterceptor.zeroInstance;
        lambdaFirst = new composable.ComposableLambda(keyInterceptor, false, 1367806608);
        KeyInterceptor keyInterceptor2 = KeyInterceptor.oneInstance;
        lambdaSecond = new composable.ComposableLambda(keyInterceptor2, false, 651103353);
        DefaultComposableSingletons defaultComposableSingletons = DefaultComposableSingletons.oneInstance;
        lambdaThird = new composable.ComposableLambda(defaultComposableSingletons, false, 1119767720);
    }
}
