/*
 * No-argument callback with two uses. Variants 0 and 1 turn an Animatable's current value into
 * whole seconds of a duration, and any other variant hands the duration to a Function1.
 */
package app.lock.ui2;

import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountdownAction implements Function0 {
    public final int variant;
    public final long durationMillis;
    public final Object target;

    /**
     * Only variants 0 and 1 fit this constructor, because any other value makes invoke treat the
     * target as a Function1.
     */
    public CountdownAction(long durationMillis, Animatable progress, int variant) {
        this.variant = variant;
        this.durationMillis = durationMillis;
        this.target = progress;
    }

    public CountdownAction(long durationMillis, Function1 callback) {
        this.variant = 2;
        this.target = callback;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    float duration = durationMillis;
                    // Multiplies the value by the milliseconds, divides by 1000 and rounds up. For
                    // example, 0.42 with 3000 ms gives 1.26, so a boxed 2 is returned.
                    return (int) (float) Math.ceil(((Number) ((Animatable) target).getValue()).floatValue() * duration / 1000);
                }
            case 1:
                {
                    float duration = durationMillis;
                    return (int) (float) Math.ceil(((Number) ((Animatable) target).getValue()).floatValue() * duration / 1000);
                }
            default:
                {
                    Long duration = durationMillis;
                    ((Function1) target).invoke(duration);
                    return Unit.INSTANCE;
                }
        }
    }
}
