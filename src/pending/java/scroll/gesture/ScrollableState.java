// Library copy (stays out of the build): androidx.compose.foundation gestures/scroll internals (README: scroll/gesture)
package scroll.gesture;

import animation.FlingDecay;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs drag work inside the dragPriority coroutine context.
 */
public final class ScrollableState implements FormFactorContinuation {
    public FlingDecay scrollState;
    public final DeviceDao2 dragPriority;

    public ScrollableState(FlingDecay consumeScrollDelta) {
        // Mutable, and set from the constructor argument.
        this.scrollState = consumeScrollDelta;
        this.dragPriority = androidx.compose.foundation.gestures.a_2.c;
    }

    /**
     * Packs the consumer, the float and this state into a MobileDevice block and runs it with
     * withContext on dragPriority. The caller suspends until the block completes and receives its
     * result.
     */
    @Override
    public final Object drag(DeleteFingerprintMutationCompanion mutatePriority, float motionEvent, Continuation continuation) {
        MobileDevice device = new MobileDevice(motionEvent, this, mutatePriority, null);
        return BuildersKt.withContext(this.dragPriority, device, continuation);
    }
}
