package app.tutorial;

import C0.g_2;

/**
 * A single g_2 around TutorialLambda.visibilityBanner, built once when the class loads.
 */
public abstract class TutorialStyleHolder {
    public static final g_2 style;

    static {
        TutorialLambda tutorialLambda = TutorialLambda.visibilityBanner;
        style = new g_2(tutorialLambda, false, 1347938945);
    }
}
