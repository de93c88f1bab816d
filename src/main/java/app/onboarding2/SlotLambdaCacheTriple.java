/*
 * Builds three composable lambdas in a static block when the class first loads. They wrap
 * infoPanelSecond, chipWithIconSecond and AnimatedTitleSlot.INSTANCE. Each keeps the integer key
 * and the false flag given here.
 */
package app.onboarding2;

public abstract class SlotLambdaCacheTriple {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ANIMATED_TITLE;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CHIP_WITH_ICON_SECOND;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl INFO_PANEL_SECOND;

    static {
        // Reading ComposableSlots here runs its static setup first, so the instance is already
        // assigned.
        ComposableSlots instance = ComposableSlots.infoPanelSecond;
        INFO_PANEL_SECOND = new androidx.compose.runtime.internal.ComposableLambdaImpl(-962741145, false, instance);
        CHIP_WITH_ICON_SECOND = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1273692860, false, ComposableSlots.chipWithIconSecond);
        ANIMATED_TITLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2121730207, false, AnimatedTitleSlot.INSTANCE);
    }
}
