/*
 * Holds three static composable lambdas that wrap the fade, slide and scale style contents from
 * LockScreenComposables, each created untracked under its own fixed group key.
 */
package app.resetlock;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ResetTransitions {

    public static final ComposableLambdaImpl fadeStyle = new ComposableLambdaImpl(-1257204002, false, LockScreenComposables.FADE_STYLE);

    public static final ComposableLambdaImpl slideStyle = new ComposableLambdaImpl(1938899394, false, LockScreenComposables.SLIDE_STYLE);

    public static final ComposableLambdaImpl scaleStyle = new ComposableLambdaImpl(-885991717, false, LockScreenComposables.SCALE_STYLE);
}
