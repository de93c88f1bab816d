package app.share.access;

/**
 * Built once when the class loads, so every composition reuses the same lambda objects.
 */
public abstract class ComposeLambdas {
    public static final composelambdas.ComposableLambda firstComposable = new composelambdas.ComposableLambda(ComposeContentLambda.INSTANCE, false, 94707097);
    public static final composelambdas.ComposableLambda secondComposable = new composelambdas.ComposableLambda(ScreenContentLambda.SHARE_ACCESS_CONTENT, false, 1158961851);
}
