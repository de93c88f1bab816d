package app.ui4;

import composable.ComposableLambda;

public abstract class ButtonTokens {

    public static final ComposableLambda filledShape = new ComposableLambda(TitleContentLambda.VARIANT_B, false, 1214575803);
    public static final ComposableLambda outlinedShape = new ComposableLambda(ContentSlots.FieldSlot, false, -1293127017);
    public static final ComposableLambda textShape = new ComposableLambda(TitleContentLambda.VARIANT_A, false, -533393934);
    public static final ComposableLambda elevatedShape;

    static {
        // Instantiated without being stored
        new ComposableLambda(TitleContentLambda.VARIANT_C, false, 709592403);
        // Field initializers above run first in textual order, so the other three tokens already
        // exist when this block assigns elevatedShape.
        elevatedShape = new ComposableLambda(PreviewContent.ELEVATED, false, 447548590);
    }
}
