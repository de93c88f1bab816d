package app.tutorial;

import C0.g_2;

/**
 * Both styles are built once when the class loads, each around a different TutorialLambda.
 */
public abstract class TutorialStyles {
    public static final g_2 firstStyle;
    public static final g_2 secondStyle;

    static {
        TutorialLambda tutorialLambda = TutorialLambda.pageContent;
        firstStyle = new g_2(tutorialLambda, false, 54401967);
        TutorialLambda tutorialLambda2 = TutorialLambda.visibilityLoader;
        secondStyle = new g_2(tutorialLambda2, false, 224824186);
    }
}
