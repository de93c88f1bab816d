/*
 * Builds one shared ComposableLambdaImpl at class initialisation around
 * DefaultComposableSingletons.zeroInstance, whose kind-0 branch renders a Text from a string
 * resource.
 */
package app.lock.ui3;

public abstract class ComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda;

    static {
        DefaultComposableSingletons defaultComposableSingletons = DefaultComposableSingletons.zeroInstance;
        lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2094377380, false, defaultComposableSingletons);
    }
}
