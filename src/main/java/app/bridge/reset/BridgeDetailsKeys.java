/*
 * Holds five composable lambdas that are built once when the class is first loaded and then shared
 * through static fields. Each wraps a content object under its own fixed integer key, with false
 * as the boolean argument.
 */
package app.bridge.reset;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BridgeDetailsKeys {
    public static final ComposableLambdaImpl keyA;
    public static final ComposableLambdaImpl keyB;
    public static final ComposableLambdaImpl keyC;
    public static final ComposableLambdaImpl keyD;
    public static final ComposableLambdaImpl keyE;

    static {
        keyA = new ComposableLambdaImpl(-1860990390, false, AnimatedTitleContent.INSTANCE);
        keyB = new ComposableLambdaImpl(-67429114, false, AccessPolicy.KEYS_B);
        keyC = new ComposableLambdaImpl(-2125978812, false, AccessPolicy.KEYS_C);
        keyD = new ComposableLambdaImpl(-1186146373, false, InfoBoxIcons.INSTANCE.getImage());
        keyE = new ComposableLambdaImpl(2079546074, false, InfoBoxIcons.INSTANCE.getIcon());
    }
}
