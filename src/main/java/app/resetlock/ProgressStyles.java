/*
 * Holds one static composable lambda that renders LockScreenComposables.PROGRESS_STYLE under a
 * fixed group key.
 */
package app.resetlock;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProgressStyles {

    public static final ComposableLambdaImpl progressStyle = new ComposableLambdaImpl(-1935629342, false, LockScreenComposables.PROGRESS_STYLE);
}
