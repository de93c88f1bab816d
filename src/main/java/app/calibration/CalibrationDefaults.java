/*
 * Holds one shared composable lambda, defaultTimer, built once at class load around
 * ScreenHeadlineAnimatedTitleKt.getScreenHeadlineAnimatedTitle().
 */
package app.calibration;

public abstract class CalibrationDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultTimer = new androidx.compose.runtime.internal.ComposableLambdaImpl(1327242104, false, ScreenHeadlineAnimatedTitleKt.getScreenHeadlineAnimatedTitle());
}
