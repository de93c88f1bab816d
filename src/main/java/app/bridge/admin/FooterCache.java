/*
 * Builds once, with tracking off, the ScreenDefault lambda that connectContent hands to
 * surfaceFrame.
 */
package app.bridge.admin;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FooterCache {
    public static final ComposableLambdaImpl footerLambda;
    static {
        ScreenComposable screen = ScreenComposable.ScreenDefault;
        footerLambda = new ComposableLambdaImpl(-2100614250, false, screen);
    }
}
