/*
 * Wraps a back-reference to the ScrollMutexState that creates it.
 */
package scroll.gesture;

public final class ScrollStateHolder {
    public final ScrollMutexState state;

    public ScrollStateHolder(ScrollMutexState scrollMutexState) {
        this.state = scrollMutexState;
    }
}
