// Library copy (stays out of the build): androidx.compose.foundation gestures/scroll internals (README: scroll/gesture)
package scroll.gesture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pointer.ScrollState;

/**
 * Holds the suspended state of DragScope.stop: the resume value, a label and a scrollState slot.
 */
public final class DragStopContinuation extends ContinuationImpl {
    public ScrollState scrollState;
    public Object result;
    public int label;

    public DragStopContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume it sets the top bit of label and calls stop again with a null first argument
        // and itself.
        this.label |= Integer.MIN_VALUE;
        return DragScope.stop(null, this);
    }
}
