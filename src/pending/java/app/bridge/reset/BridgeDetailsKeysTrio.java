/*
 * Holds three shared composable lambdas built at class load: two come from AccessPolicy constants,
 * and the middle one, keyB, from HomeTecProSectorCreator.INSTANCE.
 */
package app.bridge.reset;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BridgeDetailsKeysTrio {
    public static final ComposableLambdaImpl keyA;
    public static final ComposableLambdaImpl keyB;
    public static final ComposableLambdaImpl keyC;

    static {
        keyA = new ComposableLambdaImpl(1458278136, false, AccessPolicy.TRIO_A);
        keyB = new ComposableLambdaImpl(-1650586959, false, HomeTecProSectorCreator.INSTANCE);
        keyC = new ComposableLambdaImpl(-19089537, false, AccessPolicy.TRIO_C);
    }
}
