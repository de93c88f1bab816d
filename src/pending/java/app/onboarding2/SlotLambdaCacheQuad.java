package app.onboarding2;

public abstract class SlotLambdaCacheQuad {
    /**
     * Built once at class load, wrapping EmptyPageSlot.INSTANCE with its own key.
     */
    public static final C0.g_2 EMPTY_PAGE = new C0.g_2(EmptyPageSlot.INSTANCE, false, 292405796);
}
