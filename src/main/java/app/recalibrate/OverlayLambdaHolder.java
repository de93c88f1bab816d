/*
 * Holds one shared, untracked composable lambda that wraps ScreenHeadlineTitleContent.CLOSED and
 * is created once at class load.
 */
package app.recalibrate;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OverlayLambdaHolder {
    public static final ComposableLambdaImpl overlayLambda = new ComposableLambdaImpl(325233514, false, ScreenHeadlineTitleContent.CLOSED);
}
