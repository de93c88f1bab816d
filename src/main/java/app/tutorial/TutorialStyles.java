/*
 * Builds two ComposableLambdaImpl wrappers once, when the class loads: firstStyle around
 * TutorialLambda's empty page and secondStyle around its overlay progress content.
 */
package app.tutorial;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TutorialStyles {
    public static final ComposableLambdaImpl firstStyle;
    public static final ComposableLambdaImpl secondStyle;

    static {
        Object tutorialLambda = TutorialLambda.INSTANCE.getEmptyPage();
        firstStyle = new ComposableLambdaImpl(54401967, false, tutorialLambda);
        Object tutorialLambda2 = TutorialLambda.INSTANCE.getOverlayProgressContent();
        secondStyle = new ComposableLambdaImpl(224824186, false, tutorialLambda2);
    }
}
