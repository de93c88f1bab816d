// Library copy (stays out of the build): androidx.compose.foundation gestures/scroll internals (README: scroll/gesture)
package scroll.gesture;

import androidx.compose.runtime.L0_2;
import androidx.compose.runtime.X_2;

import kotlin.jvm.functions.Function1;

/**
 * Passes each drag delta to the state's onDelta function and records the sign of the amount that
 * was consumed.
 */
public final class DeltaConsumer implements DeleteFingerprintMutationCompanion {
    public final ChildDevice state;

    public DeltaConsumer(ChildDevice state) {
        this.state = state;
    }

    @Override
    public final float consume(float dragDelta) {
        // A NaN delta is consumed as 0 without calling onDelta.
        if (Float.isNaN(dragDelta)) {
            return 0.0f;
        }
        ChildDevice childDevice = this.state;
        Float valueOf = Float.valueOf(dragDelta);
        float floatValue = ((Number) ((Function1) childDevice.onDelta).invoke(valueOf)).floatValue();
        // positiveState is true only for a positive result and negativeState only for a negative
        // one, so 0 sets both false and -3 gives false and true.
        X_2 positiveState = childDevice.positiveState;
        Boolean valueOf2 = floatValue > 0.0f;
        ((L0_2) positiveState).setValue(valueOf2);
        X_2 negativeState = childDevice.negativeState;
        Boolean valueOf3 = floatValue < 0.0f;
        ((L0_2) negativeState).setValue(valueOf3);
        return floatValue;
    }
}
