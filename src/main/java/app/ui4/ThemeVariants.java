/*
 * Exposes three shared ComposableLambdaImpl values in reverse slot order: primaryVariant wraps
 * EmptyColumnSlot3, secondaryVariant EmptyColumnSlot2 and tertiaryVariant EmptyColumnSlot1.
 */
package app.ui4;

/**
 * Built once at class load, like ThemeStyles. Each variant wraps one EmptyColumnSlot entry in a
 * ComposableLambdaImpl.
 */
public abstract class ThemeVariants {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryVariant;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryVariant;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tertiaryVariant;

    static {
        // Each field is tied to its slot here, with its own key and the tracked flag false, so the
        // mapping changes only if these lines change.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2078757223, false, ContentSlots.EmptyColumnSlot3);
        primaryVariant = composableLambda;
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-611326357, false, ContentSlots.EmptyColumnSlot2);
        secondaryVariant = composableLambda2;
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1720041005, false, ContentSlots.EmptyColumnSlot1);
        tertiaryVariant = composableLambda3;
    }
}
