package app.ui.screens;

public abstract class ComposableConstants {
    /**
     * Created once at class load and shared. It always renders SlotContent.Icon.
     */
    public static final C0.g_2 lambda = new C0.g_2(SlotContent.Icon, false, -2067706069);
}
