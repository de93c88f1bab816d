/*
 * Reads an Animatable. Variant 0 returns its float value, and any other variant returns tenths
 * remaining. For example, 0.35 gives floor(3.5) = 3, so 10 - 3 = 7; a value of 0 gives 10 and 1
 * gives 0.
 */
package app.lock.ui2;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function0;

public final class ProgressValueProvider implements Function0 {
    public final int variant;
    public final Animatable progress;

    public ProgressValueProvider(Animatable progress, int variant) {
        this.variant = variant;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ((Number) progress.getValue()).floatValue();
            default:
                return 10 - (int) (float) Math.floor(((Number) progress.getValue()).floatValue() * 10.0F);
        }
    }
}
