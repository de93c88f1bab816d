package app.lock.ui5;

public abstract class HeaderStyles {
    public static final C0.g_2 headerStyle;

    static {
        // Wraps the slotFour content; this runs once, when the class initializes.
        IconContent iconContent = IconContent.slotFour;
        headerStyle = new C0.g_2(iconContent, false, -1761474649);
    }
}
