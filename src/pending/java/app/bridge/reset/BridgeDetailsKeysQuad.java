package app.bridge.reset;

import C0.g_2;

/**
 * Created once at class initialisation; keyD takes InfoBoxIcons, unlike the other three.
 */
public abstract class BridgeDetailsKeysQuad {
    public static final g_2 keyA;
    public static final g_2 keyB;
    public static final g_2 keyC;
    public static final g_2 keyD;

    static {
        keyA = new g_2(AccessPolicy.QUAD_A, false, -1583583957);
        keyB = new g_2(AccessPolicy.QUAD_B, false, -1004817812);
        keyC = new g_2(AccessPolicy.QUAD_C, false, -557762379);
        keyD = new g_2(InfoBoxIcons.ICON_LARGE, false, 1995091754);
    }
}
