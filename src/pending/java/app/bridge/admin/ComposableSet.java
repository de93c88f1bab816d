package app.bridge.admin;

/**
 * Each holder is final and built once, pairing a fixed instance with its own integer key.
 */
public abstract class ComposableSet {
    public static final C0.g_2 passwordLambda;
    public static final C0.g_2 manualLambda;
    public static final C0.g_2 bridgeLambda;
    static {
        AnimatedTitleComposable animatedTitle = AnimatedTitleComposable.INSTANCE;
        passwordLambda = new C0.g_2(animatedTitle, false, 1971377954);
        ContentLambda content = ContentLambda.ManualInstance;
        manualLambda = new C0.g_2(content, false, -1475731837);
        ScreenComposable screen = ScreenComposable.InfoBoxContent;
        bridgeLambda = new C0.g_2(screen, false, -117000840);
    }
}
