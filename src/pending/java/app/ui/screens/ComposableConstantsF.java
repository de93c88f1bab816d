package app.ui.screens;

/**
 * Single shared wrapper around the info box text slot.
 */
public abstract class ComposableConstantsF {
    public static final C0.g_2 lambda = new C0.g_2(TextSlot.infoBoxText, false, -1790650128);
}
