/*
 * Holds two untracked composable lambdas, each created once when the class loads. The image one
 * wraps AnimatedReferenceContent.IMAGE_ONLY and the panel one wraps
 * AnimatedVisibilityContent.PANEL.
 */
package app.recalibrate;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ConfigureLockBlock {
    public static final ComposableLambdaImpl imageLambda = new ComposableLambdaImpl(-265353895, false, AnimatedReferenceContent.IMAGE_ONLY);
    public static final ComposableLambdaImpl panelLambda = new ComposableLambdaImpl(1340154318, false, AnimatedVisibilityContent.PANEL);
}
