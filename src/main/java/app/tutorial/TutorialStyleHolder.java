package app.tutorial;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A single ComposableLambdaImpl around TutorialLambda.visibilityBanner, built once when the class loads.
 */
public abstract class TutorialStyleHolder {
    public static final ComposableLambdaImpl style;

    static {
        Object tutorialLambda = TutorialLambda.INSTANCE.getScrollHintOverlay();
        style = new ComposableLambdaImpl(1347938945, false, tutorialLambda);
    }
}
