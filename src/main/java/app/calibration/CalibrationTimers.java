/*
 * Holds three shared composable lambdas, created once at class load: shortTimer wraps
 * AnimatedContentRenderer.contentTransition, mediumTimer wraps its textContentTransition, and
 * longTimer wraps AnimatedVisibilityContent.AnimatedVisibilityContent.
 */
package app.calibration;

public abstract class CalibrationTimers {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shortTimer = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1525265454, false, AnimatedContentRenderer.contentTransition);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl mediumTimer = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2124520735, false, AnimatedContentRenderer.textContentTransition);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl longTimer = new androidx.compose.runtime.internal.ComposableLambdaImpl(1796465796, false, AnimatedVisibilityContent.AnimatedVisibilityContent);
}
