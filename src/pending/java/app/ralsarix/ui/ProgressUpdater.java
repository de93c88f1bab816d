// Library copy: material3 androidx.compose.material3.ThumbNode measure placement lambda; stays out of the build (README).
package app.ralsarix.ui;

import app.fling.AnimatedFloat;
import functions.Function1;
import layout.Placeable;
import layout.PlacementScope;

public final class ProgressUpdater implements Function1 {
    public final Placeable state;
    public final DeviceSyncService inputSource;
    public final float fallbackValue;

    public ProgressUpdater(Placeable state, DeviceSyncService source, float fallback) {
        this.state = state;
        this.inputSource = source;
        this.fallbackValue = fallback;
    }

    @Override
    public final Object invoke(Object target) {
        PlacementScope holder = (PlacementScope) target;
        AnimatedFloat animated = inputSource.animatedProgress;
        // Reads animatedProgress on every call, so a later change appears at the next placement;
        // when it is null, fallbackValue is used instead. The int cast truncates toward zero, so
        // 12.7f gives 12 and -0.5f gives 0.
        int value = (int) (animated != null ? ((Number) animated.getValue()).floatValue() : fallbackValue);
        // Passes the truncated value as the first offset and 0 as the second.
        PlacementScope.place(holder, state, value, 0);
        return base.Unit.INSTANCE;
    }
}
