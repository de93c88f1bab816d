package app.resetlock;

import composables.ComposableLambda;

/**
 * Each style wraps its LockScreenComposables lambda and is built once at class load.
 */
public abstract class ResetStyles {

    public static final ComposableLambda enterStyle = new ComposableLambda(LockScreenComposables.ENTER_STYLE, false, 1721212135);

    public static final ComposableLambda exitStyle = new ComposableLambda(LockScreenComposables.EXIT_STYLE, false, -1302816917);
}
