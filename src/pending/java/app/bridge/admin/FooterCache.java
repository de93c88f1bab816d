package app.bridge.admin;

/**
 * Built once at class initialization; connectContent uses it as its footer.
 */
public abstract class FooterCache {
    public static final C0.g_2 footerLambda;
    static {
        ScreenComposable screen = ScreenComposable.ScreenDefault;
        footerLambda = new C0.g_2(screen, false, -2100614250);
    }
}
