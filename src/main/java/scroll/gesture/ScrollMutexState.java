/*
 * Bundles the state for a mutex-guarded scroll: the delta handler given to the constructor, a
 * holder that points back to this object, a MutatorMutex, and a snapshot flag recording whether a
 * scroll is running. The flag starts false.
 */
package scroll.gesture;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.MutatorMutex;

public final class ScrollMutexState {
    public final Function1 config;
    public final ScrollStateHolder owner;
    public final MutatorMutex mutex;
    public final MutableState scrollInProgress;

    public ScrollMutexState(Function1 deltaHandler) {
        this.config = deltaHandler;
        this.owner = new ScrollStateHolder(this);
        this.mutex = new MutatorMutex();
        // Structural equality means writing a value equal to the current one is not treated as a
        // change.
        this.scrollInProgress = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
