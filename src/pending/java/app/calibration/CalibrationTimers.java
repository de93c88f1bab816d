package app.calibration;

/**
 * All three are static finals, shared by every caller and built once at class load.
 */
public abstract class CalibrationTimers {
    public static final C0.g_2 shortTimer = new C0.g_2(AnimatedContentRenderer.contentTransition, false, -1525265454);
    public static final C0.g_2 mediumTimer = new C0.g_2(AnimatedContentRenderer.textContentTransition, false, -2124520735);
    public static final C0.g_2 longTimer = new C0.g_2(AnimatedVisibilityContent.instance, false, 1796465796);
}
