package app.resetlock;

import composables.ComposableLambda;

/**
 * Each transition wraps the matching LockScreenComposables lambda; all three are built once at
 * class load.
 */
public abstract class ResetTransitions {

    public static final ComposableLambda fadeStyle = new ComposableLambda(LockScreenComposables.FADE_STYLE, false, -1257204002);

    public static final ComposableLambda slideStyle = new ComposableLambda(LockScreenComposables.SLIDE_STYLE, false, 1938899394);

    public static final ComposableLambda scaleStyle = new ComposableLambda(LockScreenComposables.SCALE_STYLE, false, -885991717);
}
