package app.tutorial;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A single ComposableLambdaImpl around TutorialLambda.visibilityBanner, built once when the class loads.
 */
public abstract class TutorialStyleHolder {
    public static final ComposableLambdaImpl style;

    static {
        TutorialLambda tutorialLambda = TutorialLambda.visibilityBanner;
        style = new ComposableLambdaImpl(tutorialLambda, false, 1347938945);
    }
}
