package app.onboarding2;

public abstract class SlotLambdaCacheTriple {
    public static final C0.g_2 ANIMATED_TITLE;
    public static final C0.g_2 CHIP_WITH_ICON_SECOND;
    public static final C0.g_2 INFO_PANEL_SECOND;

    static {
        // All three wrappers are built once here, and no key is repeated across them.
        ComposableSlots instance = ComposableSlots.infoPanelSecond;
        INFO_PANEL_SECOND = new C0.g_2(instance, false, -962741145);
        CHIP_WITH_ICON_SECOND = new C0.g_2(ComposableSlots.chipWithIconSecond, false, -1273692860);
        ANIMATED_TITLE = new C0.g_2(AnimatedTitleSlot.INSTANCE, false, -2121730207);
    }
}
