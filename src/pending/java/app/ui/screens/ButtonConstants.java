package app.ui.screens;

/**
 * Shared slot wrappers built at class load. UpdateContent uses lambda3 and lambda4 in the success
 * dialog and lambda7 and lambda8 in the retry dialog.
 */
public abstract class ButtonConstants {
    public static final C0.g_2 lambda1 = new C0.g_2(TextSlot.dialogClose, false, 651284126);
    public static final C0.g_2 lambda2 = new C0.g_2(TextSlot.dialogNeutral, false, -484660320);
    public static final C0.g_2 lambda3 = new C0.g_2(SlotContent.Body, false, -771456859);
    public static final C0.g_2 lambda4 = new C0.g_2(SlotContent.Caption, false, -1339429082);
    public static final C0.g_2 lambda5 = new C0.g_2(TextSlot.dialogHelp, false, 331505223);
    public static final C0.g_2 lambda6 = new C0.g_2(TextSlot.dialogDismiss, false, -389414199);
    public static final C0.g_2 lambda7 = new C0.g_2(SlotContent.Heading, false, -1122981234);
    public static final C0.g_2 lambda8 = new C0.g_2(SlotContent.Footer, false, -1483440945);
}
