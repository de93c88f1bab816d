package app.recalibrate;

import app.compose.lambdas.ComposableLambda;

public abstract class ConfigureLockBlock {
    /**
     * Both lambdas are created once when the class loads and shared by all callers.
     */
    public static final ComposableLambda imageLambda = new ComposableLambda(AnimatedReferenceContent.IMAGE_ONLY, false, -265353895);
    public static final ComposableLambda panelLambda = new ComposableLambda(AnimatedVisibilityContent.PANEL, false, 1340154318);
}
