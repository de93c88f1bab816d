// Library copy (stays out of the build): androidx.compose.foundation gestures/scroll internals (README: scroll/gesture)
package scroll.gesture;

public final class ScrollEventEnd extends ScrollEvent {
    /**
     * Carries no data, so one shared instance serves every end event.
     */
    public static final ScrollEventEnd INSTANCE = new ScrollEventEnd();
}
