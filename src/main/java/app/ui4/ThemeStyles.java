/*
 * Creates three ComposableLambdaImpl values once, at class load: primaryStyle wraps
 * ContentSlots.ContainerWithProgressSlot, secondaryStyle wraps EmptyContainerSlot and
 * tertiaryStyle wraps LoadingTextSlot.
 */
package app.ui4;

public abstract class ThemeStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tertiaryStyle;

    static {
        // Every wrapper is built with tracked set to false and its own fixed key, and the final
        // fields never change after initialisation.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1478226208, false, ContentSlots.ContainerWithProgressSlot);
        primaryStyle = composableLambda;
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1832326794, false, ContentSlots.EmptyContainerSlot);
        secondaryStyle = composableLambda2;
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(850006782, false, ContentSlots.LoadingTextSlot);
        tertiaryStyle = composableLambda3;
    }
}
