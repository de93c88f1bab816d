package app.ui.screens;

/**
 * Single shared wrapper around the dialog confirm text slot, built at class load.
 */
public abstract class ComposableConstantsD {
    public static final C0.g_2 lambda = new C0.g_2(TextSlot.dialogConfirm, false, -399947740);
}
