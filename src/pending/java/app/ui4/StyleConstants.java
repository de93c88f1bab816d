package app.ui4;

/**
 * Built once when the class loads, so every reader shares these C0.g_2 instances.
 */
public abstract class StyleConstants {
    public static final C0.g_2 primaryStyle;
    public static final C0.g_2 secondaryStyle;
    public static final C0.g_2 tertiaryStyle;

    static {
        C0.g_2 composableLambda = new C0.g_2(ContentSlots.EmptySlot2, false, 1205916810);
        primaryStyle = composableLambda;
        C0.g_2 composableLambda2 = new C0.g_2(ContentSlots.EmptySlot3, false, 958903683);
        secondaryStyle = new C0.g_2(ContentSlots.EmptySlot0, false, -1567973756);
        tertiaryStyle = new C0.g_2(ContentSlots.TextButtonIconSlot, false, -888889269);
    }
}
