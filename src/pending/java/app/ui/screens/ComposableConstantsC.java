package app.ui.screens;

/**
 * Shared wrappers for the label and dialog title slots, built once at class load.
 */
public abstract class ComposableConstantsC {
    public static final C0.g_2 lambda1 = new C0.g_2(SlotContent.Label, false, 965072367);
    public static final C0.g_2 lambda2 = new C0.g_2(TextSlot.dialogTitle, false, -809367198);
}
