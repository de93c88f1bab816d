package app.tutorial;

import C0.g_2;

/**
 * primaryStyle wraps visibilityIndicator and secondaryStyle wraps the ic_error composable; both
 * are built once when the class loads.
 */
public abstract class ComposableStyles {
    public static final g_2 primaryStyle;
    public static final g_2 secondaryStyle;

    static {
        TutorialLambda tutorialLambda = TutorialLambda.visibilityIndicator;
        primaryStyle = new g_2(tutorialLambda, false, 1394932755);
        TutorialImageComposable tutorialImageComposable = TutorialImageComposable.instance;
        secondaryStyle = new g_2(tutorialImageComposable, false, 1310113258);
    }
}
