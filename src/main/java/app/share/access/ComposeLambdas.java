package app.share.access;

/**
 * Built once when the class loads, so every composition reuses the same lambda objects.
 */
public abstract class ComposeLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(94707097, false, ComposeContentLambda.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1158961851, false, ScreenContentLambda.SHARE_ACCESS_CONTENT);
}
