/*
 * Holds four shared composable lambdas created at class load: three from AccessPolicy constants
 * and one from an icon object.
 */
package app.bridge.reset;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BridgeDetailsKeysQuad {
    public static final ComposableLambdaImpl keyA;
    public static final ComposableLambdaImpl keyB;
    public static final ComposableLambdaImpl keyC;
    public static final ComposableLambdaImpl keyD;

    static {
        keyA = new ComposableLambdaImpl(-1583583957, false, AccessPolicy.QUAD_A);
        keyB = new ComposableLambdaImpl(-1004817812, false, AccessPolicy.QUAD_B);
        keyC = new ComposableLambdaImpl(-557762379, false, AccessPolicy.QUAD_C);
        // getAlignedIcon runs once, during static initialization, and keyD keeps the object it
        // returned then.
        keyD = new ComposableLambdaImpl(1995091754, false, InfoBoxIcons.INSTANCE.getAlignedIcon());
    }
}
