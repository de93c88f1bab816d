package app.recalibrate;

import app.compose.lambdas.ComposableLambda;

public abstract class ContentLambdaHolder {
    /**
     * Created once and passed by showPromptContent as the second argument to SurfaceFrame.
     */
    public static final ComposableLambda contentLambda = new ComposableLambda(AnimatedVisibilityContent.SCREEN, false, -1455395302);
}
