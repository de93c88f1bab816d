/*
 * Holds one static Compose lambda, created once at class initialisation, that wraps
 * ScreenContentLambda.SCREEN_CONTENT.
 */
package app.share.access;

public abstract class ComposeLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-716993142, false, ScreenContentLambda.SCREEN_CONTENT);
}
