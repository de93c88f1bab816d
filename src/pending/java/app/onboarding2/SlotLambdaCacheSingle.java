package app.onboarding2;

public abstract class SlotLambdaCacheSingle {
    /**
     * Built once at class load; wraps the cardWithIconSecond slot with its own key.
     */
    public static final C0.g_2 CARD_WITH_ICON_SECOND = new C0.g_2(ComposableSlots.cardWithIconSecond, false, 556350974);
}
