package app.ui.screens;

/**
 * Shared info box action and icon wrappers, built once when the class loads.
 */
public abstract class ComposableConstantsE {
    public static final C0.g_2 lambda1 = new C0.g_2(TextSlot.infoBoxAction, false, -677286245);
    public static final C0.g_2 lambda2 = new C0.g_2(TextSlot.infoBoxIcon, false, -1104555974);
}
