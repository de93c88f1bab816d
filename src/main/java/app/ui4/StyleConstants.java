/*
 * Publishes three ComposableLambdaImpl instances: primaryStyle around ContentSlots.EmptySlot2,
 * secondaryStyle around EmptySlot0 and tertiaryStyle around TextButtonIconSlot.
 */
package app.ui4;

/**
 * Built once when the class loads, so every reader shares these ComposableLambdaImpl instances.
 */
public abstract class StyleConstants {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tertiaryStyle;

    static {
        // Each constructor call takes a distinct key, false for the tracked flag, and the slot
        // block to run; the key identifies the lambda's group.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1205916810, false, ContentSlots.EmptySlot2);
        primaryStyle = composableLambda;
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(958903683, false, ContentSlots.EmptySlot3);
        secondaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1567973756, false, ContentSlots.EmptySlot0);
        tertiaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-888889269, false, ContentSlots.TextButtonIconSlot);
    }
}
