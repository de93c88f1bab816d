package scroll.gesture;

import androidx.compose.runtime.X_2;

import common.DeltaHandler;
import sync.Mutex;

public final class ScrollMutexState {
    public final DeltaHandler config;
    public final ScrollStateHolder owner;
    public final Mutex mutex;
    public final X_2 scrollInProgress;

    /**
     * scrollInProgress starts false. owner is built here and points back at this state.
     */
    public ScrollMutexState(DeltaHandler deltaHandler) {
        this.config = deltaHandler;
        this.owner = new ScrollStateHolder(this);
        this.mutex = new Mutex();
        this.scrollInProgress = androidx.compose.runtime.c_2.z(Boolean.FALSE);
    }
}
