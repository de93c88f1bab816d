package app.ui.screens;

/**
 * Shared wrappers for the success and error image slots, built at class load.
 */
public abstract class ComposableConstantsB {
    public static final C0.g_2 lambda1 = new C0.g_2(AsyncImageSlot.successSlot, false, -1953695258);
    public static final C0.g_2 lambda2 = new C0.g_2(AsyncImageSlot.errorSlot, false, -2073338596);
}
