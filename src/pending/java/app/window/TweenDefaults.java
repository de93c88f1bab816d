package app.window;

public abstract class TweenDefaults {
    /**
     * Built like SpringDefaults.spec, but from KeyInterceptor.tweenContent.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl spec = new androidx.compose.runtime.internal.ComposableLambdaImpl(KeyInterceptor.tweenContent, false, -1131826196);
}
