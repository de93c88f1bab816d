// Library copy (stays out of the build): androidx.compose.foundation gestures/scroll internals (README: scroll/gesture)
package scroll.gesture;

import androidx.compose.runtime.y_2;

/**
 * Spring and decay defaults, created once at class load and shared.
 */
public abstract class ScrollDefaults {
    public static final y_2 spring;
    public static final OverscrollDecay decayFunction;

    static {
        AccessoryOperations accessoryOperations = AccessoryOperations.DEFAULT;
        spring = new y_2(accessoryOperations);
        decayFunction = new OverscrollDecay();
    }
}
