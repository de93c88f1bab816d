/*
 * Holds one shared composable lambda, built once at class load with a fixed key and untracked,
 * wrapping the ScreenHeadlineTitleContent.OPEN content.
 */
package app.recalibrate;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambdaImpl cachedLambda = new ComposableLambdaImpl(-1950807887, false, ScreenHeadlineTitleContent.OPEN);
}
