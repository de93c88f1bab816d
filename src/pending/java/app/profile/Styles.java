package app.profile;

/**
 * Both styles are built once, when the class is first loaded.
 */
public abstract class Styles {
    public static final C0.g_2 enterStyle;
    public static final C0.g_2 exitStyle;

    static {
        enterStyle = new C0.g_2(ScreenLambda.titleBar, false, 239992334);
        exitStyle = new C0.g_2(ScreenLambda.screenContent, false, 1846596105);
    }
}
