/*
 * Builds once, with tracking off, the ScreenEmpty lambda that inviteContent hands to surfaceFrame
 * as headerLambda.
 */
package app.bridge.admin;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SingleComposableCache {
    public static final ComposableLambdaImpl headerLambda;
    static {
        ScreenComposable screen = ScreenComposable.ScreenEmpty;
        headerLambda = new ComposableLambdaImpl(-444793289, false, screen);
    }
}
