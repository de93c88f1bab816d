package app.sync2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    /**
     * Each holder gets its own state, created once from CollectionsKt.emptyList when the holder is built.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());

    /** The held list as a flow, under the name the home screen collects it by (cache.flow). */
    public final kotlinx.coroutines.flow.StateFlow getFlow() {
        return state;
    }
}
