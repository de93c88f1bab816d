package app.share.access;

/**
 * A single composable wrapping SCREEN_CONTENT, created once when the class loads.
 */
public abstract class ComposeLambdaCache {
    public static final composelambdas.ComposableLambda composable = new composelambdas.ComposableLambda(ScreenContentLambda.SCREEN_CONTENT, false, -716993142);
}
