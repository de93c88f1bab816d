// Library copy (stays out of the build): androidx.compose.foundation gestures/scroll internals (README: scroll/gesture)
package scroll.gesture;

import pointer.PointerInputScope;

/**
 * Scroll start event that carries the pointer input scope it came from.
 */
public final class ScrollEventStart extends ScrollEvent {
    public final PointerInputScope pointerInput;

    public ScrollEventStart(PointerInputScope pointerInputScope) {
        this.pointerInput = pointerInputScope;
    }
}
