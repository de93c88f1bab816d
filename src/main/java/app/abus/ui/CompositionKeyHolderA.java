/*
 * Holds one shared composable lambda, created once at class load around ScrollingTitleBar.INSTANCE
 * and not tracked.
 */
package app.abus.ui;

public abstract class CompositionKeyHolderA {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl compositionKey;
    static {
        ScrollingTitleBar content = ScrollingTitleBar.INSTANCE;
        compositionKey = new androidx.compose.runtime.internal.ComposableLambdaImpl(1935976481, false, content);
    }
}
