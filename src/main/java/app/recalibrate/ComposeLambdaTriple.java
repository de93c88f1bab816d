/*
 * Holds three shared composable lambdas, each created once at class load with its own fixed key
 * and no tracking. Title and body wrap AnimatedReferenceContent blocks, and the button wraps an
 * AnimatedVisibilityContent block. Callers read the same instances every time, so nothing is
 * allocated per composition.
 */
package app.recalibrate;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaTriple {
    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(-1622998017, false, AnimatedReferenceContent.OPTIONAL_IMAGE);
    public static final ComposableLambdaImpl bodyLambda = new ComposableLambdaImpl(1276696111, false, AnimatedReferenceContent.TEXT);
    public static final ComposableLambdaImpl buttonLambda = new ComposableLambdaImpl(353233763, false, AnimatedVisibilityContent.ICON);
}
