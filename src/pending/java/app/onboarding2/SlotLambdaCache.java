package app.onboarding2;

public abstract class SlotLambdaCache {
    /**
     * Each wrapper is built once at class load and has its own fixed key.
     */
    public static final C0.g_2 INFO_PANEL = new C0.g_2(ComposableSlots.infoPanel, false, -2138475526);
    public static final C0.g_2 CHIP_WITH_ICON = new C0.g_2(ComposableSlots.chipWithIcon, false, 914932085);
}
