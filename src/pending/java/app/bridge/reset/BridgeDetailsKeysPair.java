package app.bridge.reset;

import C0.g_2;

/**
 * Both keys are created once at class initialisation and shared.
 */
public abstract class BridgeDetailsKeysPair {
    public static final g_2 keyA;
    public static final g_2 keyB;

    static {
        keyA = new g_2(AccessPolicy.PAIR_A, false, -392224204);
        keyB = new g_2(AccessPolicy.PAIR_B, false, 2079555829);
    }
}
