package app.tutorial;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Both styles are built once when the class loads, each around a different TutorialLambda.
 */
public abstract class TutorialStyles {
    public static final ComposableLambdaImpl firstStyle;
    public static final ComposableLambdaImpl secondStyle;

    static {
        TutorialLambda tutorialLambda = TutorialLambda.pageContent;
        firstStyle = new ComposableLambdaImpl(tutorialLambda, false, 54401967);
        TutorialLambda tutorialLambda2 = TutorialLambda.visibilityLoader;
        secondStyle = new ComposableLambdaImpl(tutorialLambda2, false, 224824186);
    }
}
