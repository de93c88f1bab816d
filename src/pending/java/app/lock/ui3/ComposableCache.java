package app.lock.ui3;

/**
 * Holds one ComposableLambda around kind 0, created once at class load with a fixed key.
 */
public abstract class ComposableCache {
    public static final composable.ComposableLambda lambda;

    static {
        DefaultComposableSingletons defaultComposableSingletons = DefaultComposableSingletons.zeroInstance;
        lambda = new composable.ComposableLambda(defaultComposableSingletons, false, 2094377380);
    }
}
