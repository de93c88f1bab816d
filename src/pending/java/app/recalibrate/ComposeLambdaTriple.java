package app.recalibrate;

import app.compose.lambdas.ComposableLambda;

public abstract class ComposeLambdaTriple {
    /**
     * Three shared lambdas, created once when the class loads and never rebuilt per composition.
     */
    public static final ComposableLambda titleLambda = new ComposableLambda(AnimatedReferenceContent.OPTIONAL_IMAGE, false, -1622998017);
    public static final ComposableLambda bodyLambda = new ComposableLambda(AnimatedReferenceContent.TEXT, false, 1276696111);
    public static final ComposableLambda buttonLambda = new ComposableLambda(AnimatedVisibilityContent.ICON, false, 353233763);
}
