/*
 * Holds one shared composable lambda, created once at class load around
 * EmptyScreenContent.INSTANCE and not tracked.
 */
package app.abus.ui;

public abstract class CompositionKeyHolderB {

    public static final androidx.compose.runtime.internal.ComposableLambda compositionKey;
    static {
        EmptyScreenContent content = EmptyScreenContent.INSTANCE;
        compositionKey = new androidx.compose.runtime.internal.ComposableLambdaImpl(-282883614, false, content);
    }
}
