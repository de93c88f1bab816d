package app.lock.ui5;

public abstract class ScreenStyles {
    public static final C0.g_2 titleStyle;
    public static final C0.g_2 bodyStyle;
    public static final C0.g_2 captionStyle;
    public static final C0.g_2 hintStyle;

    static {
        // The style and slot names do not line up: bodyStyle uses slotOne, hintStyle slotZero and
        // captionStyle slotTwo.
        PanelContent panelContent = PanelContent.ContentInstance;
        titleStyle = new C0.g_2(panelContent, false, 8319902);
        IconContent iconContent = IconContent.slotOne;
        bodyStyle = new C0.g_2(iconContent, false, -707217832);
        IconContent iconContent2 = IconContent.slotTwo;
        captionStyle = new C0.g_2(iconContent2, false, 442614455);
        IconContent iconContent3 = IconContent.slotZero;
        hintStyle = new C0.g_2(iconContent3, false, -1704869631);
    }
}
