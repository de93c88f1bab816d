package app.ui4;

/**
 * Built once when the class loads. Each field pairs one ContentSlots entry with its own fixed int.
 */
public abstract class ThemeStyles {
    public static final C0.g_2 primaryStyle;
    public static final C0.g_2 secondaryStyle;
    public static final C0.g_2 tertiaryStyle;

    static {
        C0.g_2 composableLambda = new C0.g_2(ContentSlots.ContainerWithProgressSlot, false, 1478226208);
        primaryStyle = composableLambda;
        C0.g_2 composableLambda2 = new C0.g_2(ContentSlots.EmptyContainerSlot, false, 1832326794);
        secondaryStyle = composableLambda2;
        C0.g_2 composableLambda3 = new C0.g_2(ContentSlots.LoadingTextSlot, false, 850006782);
        tertiaryStyle = composableLambda3;
    }
}
