/*
 * Builds three ComposableLambdaImpl instances once at class initialisation, each wrapping a shared
 * singleton body under its own key. The first two wrap KeyInterceptor's zeroInstance and
 * oneInstance, and the third wraps DefaultComposableSingletons.oneInstance, which draws the padded
 * icon.
 */
package app.lock.ui3;

public abstract class ComposableCacheSet {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFirst;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSecond;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaThird;

    static {
        KeyInterceptor keyInterceptor = KeyInterceptor.zeroInstance;
        lambdaFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(1367806608, false, keyInterceptor);
        KeyInterceptor keyInterceptor2 = KeyInterceptor.oneInstance;
        lambdaSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(651103353, false, keyInterceptor2);
        DefaultComposableSingletons defaultComposableSingletons = DefaultComposableSingletons.oneInstance;
        lambdaThird = new androidx.compose.runtime.internal.ComposableLambdaImpl(1119767720, false, defaultComposableSingletons);
    }
}
