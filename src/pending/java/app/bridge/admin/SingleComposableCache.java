package app.bridge.admin;

/**
 * Built once at class initialization; inviteContent uses it as its header.
 */
public abstract class SingleComposableCache {
    public static final C0.g_2 headerLambda;
    static {
        ScreenComposable screen = ScreenComposable.ScreenEmpty;
        headerLambda = new C0.g_2(screen, false, -444793289);
    }
}
