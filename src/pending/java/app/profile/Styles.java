/*
 * Holds two Compose lambdas created once in the static initializer, wrapping ScreenLambda.titleBar
 * and ScreenLambda.screenContent under fixed integer keys, with tracking turned off.
 */
package app.profile;

public abstract class Styles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl enterStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl exitStyle;

    static {
        enterStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(239992334, false, ScreenLambda.titleBar);
        exitStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1846596105, false, ScreenLambda.screenContent);
    }
}
