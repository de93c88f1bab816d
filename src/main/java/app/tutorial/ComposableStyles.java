/*
 * Holds two ComposableLambdaImpl values built once when the class loads: primaryStyle wraps
 * TutorialLambda's progress content and secondaryStyle wraps the shared TutorialImageComposable,
 * which draws the error icon.
 */
package app.tutorial;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;

    static {
        Object tutorialLambda = TutorialLambda.INSTANCE.getProgressContent();
        primaryStyle = new ComposableLambdaImpl(1394932755, false, tutorialLambda);
        TutorialImageComposable tutorialImageComposable = TutorialImageComposable.instance;
        secondaryStyle = new ComposableLambdaImpl(1310113258, false, tutorialImageComposable);
    }
}
