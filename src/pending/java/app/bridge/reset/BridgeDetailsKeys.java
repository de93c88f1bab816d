package app.bridge.reset;

import C0.g_2;

/**
 * These keys are built once when the class initialises, and every caller shares the same
 * instances.
 */
public abstract class BridgeDetailsKeys {
    public static final g_2 keyA;
    public static final g_2 keyB;
    public static final g_2 keyC;
    public static final g_2 keyD;
    public static final g_2 keyE;

    static {
        keyA = new g_2(AnimatedTitleContent.INSTANCE, false, -1860990390);
        keyB = new g_2(AccessPolicy.KEYS_B, false, -67429114);
        keyC = new g_2(AccessPolicy.KEYS_C, false, -2125978812);
        keyD = new g_2(InfoBoxIcons.ICON_ONLY, false, -1186146373);
        keyE = new g_2(InfoBoxIcons.ICON_TINTED, false, 2079546074);
    }
}
