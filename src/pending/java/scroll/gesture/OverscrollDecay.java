// Library copy (stays out of the build): androidx.compose.foundation gestures/scroll internals (README: scroll/gesture)
package scroll.gesture;

public final class OverscrollDecay implements ComposableHelpers {
    @Override
    public final float computeDecay(float velocityThresholdFactor, float velocity, float maxVelocity) {
        float abs = Math.abs(velocity + velocityThresholdFactor - velocityThresholdFactor);
        // The 0.0f term is always zero, so f2 is 0.3 * maxVelocity. Example: factor 0, velocity
        // 50, max 100 gives f2 = 30; 70 is not below 50, so the result is -30.
        float f2 = 0.3f * maxVelocity - 0.0f * abs;
        return velocityThresholdFactor - (((abs <= maxVelocity ? 1 : 0) != 0 && maxVelocity - f2 < abs) ? maxVelocity - abs : f2);
    }
}
