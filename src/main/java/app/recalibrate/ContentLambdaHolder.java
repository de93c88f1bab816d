/*
 * Holds one shared, untracked composable lambda that wraps AnimatedVisibilityContent.SCREEN and is
 * built once with a fixed key.
 */
package app.recalibrate;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentLambdaHolder {
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1455395302, false, AnimatedVisibilityContent.SCREEN);
}
