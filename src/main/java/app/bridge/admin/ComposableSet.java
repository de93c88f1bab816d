/*
 * Builds three shared composable lambdas once, when the class initializes, each with tracking off.
 * passwordLambda wraps the AnimatedTitleComposable singleton, manualLambda wraps the ContentLambda
 * that renders an annotated string resource, and bridgeLambda wraps the InfoBoxContent screen
 * composable.
 */
package app.bridge.admin;

public abstract class ComposableSet {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl passwordLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl manualLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl bridgeLambda;
    static {
        AnimatedTitleComposable animatedTitle = AnimatedTitleComposable.INSTANCE;
        passwordLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1971377954, false, animatedTitle);
        ContentLambda content = ContentLambda.ManualInstance;
        manualLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1475731837, false, content);
        ScreenComposable screen = ScreenComposable.InfoBoxContent;
        bridgeLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-117000840, false, screen);
    }
}
