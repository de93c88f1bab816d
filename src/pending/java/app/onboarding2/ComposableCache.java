package app.onboarding2;

public abstract class ComposableCache {
    /**
     * Built once at class load, wrapping the cardWithIcon slot with a fixed key.
     */
    public static final C0.g_2 LAMBDA = new C0.g_2(ComposableSlots.cardWithIcon, false, -2135382215);
}
