package app.lock.ui5;

public abstract class FooterStyles {
    public static final C0.g_2 footerStyle;

    static {
        // Wraps the slotThree content; this runs once, when the class initializes.
        IconContent iconContent = IconContent.slotThree;
        footerStyle = new C0.g_2(iconContent, false, 787368873);
    }
}
