package app.ui4;

/**
 * Built once at class load. Referencing PreviewContent here loads that class first, so ITEM_0 and
 * ITEM_1 already exist.
 */
public abstract class PreviewStyles {
    public static final C0.g_2 defaultStyle;

    static {
        C0.g_2 composableLambda = new C0.g_2(ContentSlots.InfoBoxIconSlot, false, -281230624);
        defaultStyle = composableLambda;
        C0.g_2 composableLambda2 = new C0.g_2(PreviewContent.ITEM_0, false, 1006966753);
        C0.g_2 composableLambda3 = new C0.g_2(PreviewContent.ITEM_1, false, 933382175);
        C0.g_2 composableLambda4 = new C0.g_2(ContentSlots.InfoBoxImageSlot, false, -638330474);
        C0.g_2 composableLambda5 = new C0.g_2(ContentSlots.InfoBoxEmptySlot, false, 1472360885);
    }
}
