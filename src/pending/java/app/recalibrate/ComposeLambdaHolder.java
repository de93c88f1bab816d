package app.recalibrate;

import app.compose.lambdas.ComposableLambda;

public abstract class ComposeLambdaHolder {
    /**
     * One shared instance, created when the class loads and reused by every caller.
     */
    public static final ComposableLambda cachedLambda = new ComposableLambda(ScreenHeadlineTitleContent.OPEN, false, -1950807887);
}
