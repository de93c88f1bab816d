// Library copy (stays out of the build): androidx.compose.foundation gestures/scroll internals (README: scroll/gesture)
package scroll.gesture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of Scroller.event: the resume value, a label and a scroller slot.
 */
public final class ScrollEventContinuation extends ContinuationImpl {
    public Scroller scroller;
    public Object result;
    public int label;
    public final Scroller owner;

    public ScrollEventContinuation(Scroller scroller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume it sets the top bit of label and calls event on the owning scroller again with
        // itself.
        this.label |= Integer.MIN_VALUE;
        return this.owner.event(this);
    }
}
