/*
 * Function0 that reads one float from a LottieAnimatable, picking either the progress or the
 * numeric value by kind; the result is returned boxed as an Object.
 */
package app.lock.ui;

import com.airbnb.lottie.compose.LottieAnimatable;
import kotlin.jvm.functions.Function0;

// Reads either the progress or the numeric value of an animation state, depending on kind.
public final class FloatStateProvider implements Function0 {
    public final int kind;

    public final LottieAnimatable state;

    public FloatStateProvider(LottieAnimatable state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0, 6, 7, 8, 10, 11, 12 and 13 read getProgress.
            case 6: return this.state.getProgress();
            case 0: return this.state.getProgress();
            case 10: return this.state.getProgress();
            case 7: return this.state.getProgress();
            case 8: return this.state.getProgress();
            // Kinds 1 to 5, 9 and every unlisted kind, negative ones included, read getValue; the
            // cast to Number throws ClassCastException if the value is not a Number.
            case 2: return ((Number) this.state.getValue()).floatValue();
            case 5: return ((Number) this.state.getValue()).floatValue();
            case 3: return ((Number) this.state.getValue()).floatValue();
            case 4: return ((Number) this.state.getValue()).floatValue();
            case 1: return ((Number) this.state.getValue()).floatValue();
            case 9: return ((Number) this.state.getValue()).floatValue();
            case 13: return this.state.getProgress();
            case 11: return this.state.getProgress();
            case 12: return this.state.getProgress();
            default: return ((Number) this.state.getValue()).floatValue();
        }
    }
}
