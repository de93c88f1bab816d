/*
 * Holds two composable lambdas, created once at class load, that wrap the infoPanel and
 * chipWithIcon slots of ComposableSlots, so the same instances are reused.
 */
package app.onboarding2;

public abstract class SlotLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl INFO_PANEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2138475526, false, ComposableSlots.infoPanel);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CHIP_WITH_ICON = new androidx.compose.runtime.internal.ComposableLambdaImpl(914932085, false, ComposableSlots.chipWithIcon);
}
