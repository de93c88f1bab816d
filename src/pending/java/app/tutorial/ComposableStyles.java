package app.tutorial;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * primaryStyle wraps visibilityIndicator and secondaryStyle wraps the ic_error composable; both
 * are built once when the class loads.
 */
public abstract class ComposableStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;

    static {
        TutorialLambda tutorialLambda = TutorialLambda.visibilityIndicator;
        primaryStyle = new ComposableLambdaImpl(tutorialLambda, false, 1394932755);
        TutorialImageComposable tutorialImageComposable = TutorialImageComposable.instance;
        secondaryStyle = new ComposableLambdaImpl(tutorialImageComposable, false, 1310113258);
    }
}
