package app.resetlock;

import composables.ComposableLambda;

/**
 * Wraps the PROGRESS_STYLE lambda, built once at class load.
 */
public abstract class ProgressStyles {

    public static final ComposableLambda progressStyle = new ComposableLambda(LockScreenComposables.PROGRESS_STYLE, false, -1935629342);
}
