package app.window;

public abstract class SpringDefaults {
    /**
     * DialogContentLayout seeds its content state with this spec.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl spec = new androidx.compose.runtime.internal.ComposableLambdaImpl(KeyInterceptor.springContent, false, 210148896);
}
