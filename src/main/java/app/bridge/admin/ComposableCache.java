/*
 * Holds two composable lambdas built once at class initialization with tracking off. helpLambda
 * wraps ScreenWithContent, and toggleLambda wraps the ContentLambda that shows a single plain
 * string resource.
 */
package app.bridge.admin;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableCache {
    public static final ComposableLambdaImpl helpLambda;
    public static final ComposableLambdaImpl toggleLambda;
    static {
        ScreenComposable screen = ScreenComposable.ScreenWithContent;
        helpLambda = new ComposableLambdaImpl(-717114295, false, screen);
        ContentLambda content = ContentLambda.BridgeInstance;
        toggleLambda = new ComposableLambdaImpl(-836761456, false, content);
    }
}
