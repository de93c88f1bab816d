/*
 * Holds two shared composable lambdas, built at class load from AccessPolicy.PAIR_A and PAIR_B,
 * each under its own fixed key.
 */
package app.bridge.reset;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BridgeDetailsKeysPair {
    public static final ComposableLambdaImpl keyA;
    public static final ComposableLambdaImpl keyB;

    static {
        keyA = new ComposableLambdaImpl(-392224204, false, AccessPolicy.PAIR_A);
        keyB = new ComposableLambdaImpl(2079555829, false, AccessPolicy.PAIR_B);
    }
}
