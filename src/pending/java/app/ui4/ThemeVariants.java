package app.ui4;

/**
 * Built once at class load, like ThemeStyles. Each variant wraps one EmptyColumnSlot entry in a
 * C0.g_2.
 */
public abstract class ThemeVariants {
    public static final C0.g_2 primaryVariant;
    public static final C0.g_2 secondaryVariant;
    public static final C0.g_2 tertiaryVariant;

    static {
        C0.g_2 composableLambda = new C0.g_2(ContentSlots.EmptyColumnSlot3, false, 2078757223);
        primaryVariant = composableLambda;
        C0.g_2 composableLambda2 = new C0.g_2(ContentSlots.EmptyColumnSlot2, false, -611326357);
        secondaryVariant = composableLambda2;
        C0.g_2 composableLambda3 = new C0.g_2(ContentSlots.EmptyColumnSlot1, false, -1720041005);
        tertiaryVariant = composableLambda3;
    }
}
