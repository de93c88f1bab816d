/*
 * Holds four shared composable lambdas, each a ComposableLambdaImpl built once during class
 * initialization from a fixed key, tracking off, and a content block from
 * TitleContentLambda.Companion, ContentSlots or PreviewContent.
 */
package app.ui4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonTokens {

    public static final ComposableLambda filledShape = new ComposableLambdaImpl(1214575803, false, TitleContentLambda.Companion.getVARIANT_B());
    public static final ComposableLambda outlinedShape = new ComposableLambdaImpl(-1293127017, false, ContentSlots.FieldSlot);
    public static final ComposableLambda textShape = new ComposableLambdaImpl(-533393934, false, TitleContentLambda.Companion.getVARIANT_A());
    public static final ComposableLambda elevatedShape;

    static {
        // Instantiated without being stored
        new ComposableLambdaImpl(709592403, false, TitleContentLambda.Companion.getVARIANT_C());
        // Assigned inside the static block, so it is set only after the construction just above
        // has run.
        elevatedShape = new ComposableLambdaImpl(447548590, false, PreviewContent.ITEM_11);
    }
}
