package app.bridge.admin;

/**
 * Holders are built once at class initialization, so every screen shares the same instances and
 * keys.
 */
public abstract class ComposableCache {
    public static final C0.g_2 helpLambda;
    public static final C0.g_2 toggleLambda;
    static {
        ScreenComposable screen = ScreenComposable.ScreenWithContent;
        helpLambda = new C0.g_2(screen, false, -717114295);
        ContentLambda content = ContentLambda.BridgeInstance;
        toggleLambda = new C0.g_2(content, false, -836761456);
    }
}
