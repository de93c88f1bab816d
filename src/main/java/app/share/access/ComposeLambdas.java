/*
 * Static Compose lambda holders. title is the same object as firstComposable, not a copy, so
 * either name reaches one lambda.
 */
package app.share.access;

public abstract class ComposeLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(94707097, false, ComposeContentLambda.INSTANCE);
    /** The back-button title of the calibration wizard's progress pages (CalibrationScreenContent cases 4-6). */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl title = firstComposable;
    /**
     * Wraps ScreenContentLambda.SHARE_ACCESS_CONTENT under its own key, separate from
     * firstComposable.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1158961851, false, ScreenContentLambda.SHARE_ACCESS_CONTENT);
}
