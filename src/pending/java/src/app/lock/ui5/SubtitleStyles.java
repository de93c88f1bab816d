package app.lock.ui5;

public abstract class SubtitleStyles {
    public static final C0.g_2 subtitleStyle;

    static {
        // Uses PanelContent.FallbackInstance; this runs once, when the class initializes.
        PanelContent panelContent = PanelContent.FallbackInstance;
        subtitleStyle = new C0.g_2(panelContent, false, 2128199792);
    }
}
