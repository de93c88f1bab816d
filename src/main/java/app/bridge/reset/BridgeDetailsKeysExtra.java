/*
 * Holds seven composable lambdas, keyA to keyG, each created once in the static initializer from a
 * matching AccessPolicy constant, with its own fixed integer key and false as the boolean
 * argument.
 */
package app.bridge.reset;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BridgeDetailsKeysExtra {
    public static final ComposableLambdaImpl keyA;
    public static final ComposableLambdaImpl keyB;
    public static final ComposableLambdaImpl keyC;
    public static final ComposableLambdaImpl keyD;
    public static final ComposableLambdaImpl keyE;
    public static final ComposableLambdaImpl keyF;
    public static final ComposableLambdaImpl keyG;

    static {
        // The initializer runs once per class load, so every reader of these fields shares the
        // same instances.
        keyA = new ComposableLambdaImpl(-1492667225, false, AccessPolicy.EXTRA_A);
        keyB = new ComposableLambdaImpl(-769376792, false, AccessPolicy.EXTRA_B);
        keyC = new ComposableLambdaImpl(1967835451, false, AccessPolicy.EXTRA_C);
        keyD = new ComposableLambdaImpl(1306245978, false, AccessPolicy.EXTRA_D);
        keyE = new ComposableLambdaImpl(-1011234959, false, AccessPolicy.EXTRA_E);
        keyF = new ComposableLambdaImpl(-742370738, false, AccessPolicy.EXTRA_F);
        keyG = new ComposableLambdaImpl(-1627106545, false, AccessPolicy.EXTRA_G);
    }
}
