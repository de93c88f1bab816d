package app.bridge.reset;

import C0.g_2;

/**
 * Created once and shared; keyB takes HomeTecProSectorCreator, unlike the other two.
 */
public abstract class BridgeDetailsKeysTrio {
    public static final g_2 keyA;
    public static final g_2 keyB;
    public static final g_2 keyC;

    static {
        keyA = new g_2(AccessPolicy.TRIO_A, false, 1458278136);
        keyB = new g_2(HomeTecProSectorCreator.INSTANCE, false, -1650586959);
        keyC = new g_2(AccessPolicy.TRIO_C, false, -19089537);
    }
}
