/*
 * Initialises defaultStyle once, at class load, as a ComposableLambdaImpl around
 * ContentSlots.InfoBoxIconSlot, so every reader shares one instance.
 */
package app.ui4;

public abstract class PreviewStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultStyle;

    static {
        // The constructor takes the group key, the tracked flag (false here) and the block that
        // the lambda runs when invoked.
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-281230624, false, ContentSlots.InfoBoxIconSlot);
        defaultStyle = composableLambda;
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1006966753, false, PreviewContent.ITEM_0);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(933382175, false, PreviewContent.ITEM_1);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-638330474, false, ContentSlots.InfoBoxImageSlot);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1472360885, false, ContentSlots.InfoBoxEmptySlot);
    }
}
