package app.bridge.reset;

import C0.g_2;

/**
 * Built once at class initialisation and shared by all callers; each key passes false as its
 * second argument.
 */
public abstract class BridgeDetailsKeysExtra {
    public static final g_2 keyA;
    public static final g_2 keyB;
    public static final g_2 keyC;
    public static final g_2 keyD;
    public static final g_2 keyE;
    public static final g_2 keyF;
    public static final g_2 keyG;

    static {
        keyA = new g_2(AccessPolicy.EXTRA_A, false, -1492667225);
        keyB = new g_2(AccessPolicy.EXTRA_B, false, -769376792);
        keyC = new g_2(AccessPolicy.EXTRA_C, false, 1967835451);
        keyD = new g_2(AccessPolicy.EXTRA_D, false, 1306245978);
        keyE = new g_2(AccessPolicy.EXTRA_E, false, -1011234959);
        keyF = new g_2(AccessPolicy.EXTRA_F, false, -742370738);
        keyG = new g_2(AccessPolicy.EXTRA_G, false, -1627106545);
    }
}
