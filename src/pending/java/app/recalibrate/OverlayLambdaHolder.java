package app.recalibrate;

import app.compose.lambdas.ComposableLambda;

public abstract class OverlayLambdaHolder {
    /**
     * A single shared instance, created when the class loads and reused on every composition.
     */
    public static final ComposableLambda overlayLambda = new ComposableLambda(ScreenHeadlineTitleContent.CLOSED, false, 325233514);
}
