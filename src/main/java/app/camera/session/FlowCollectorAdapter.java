package app.camera.session;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Adapts an {@code StateFlow} state flow of maps into a flow that collects the value of a single key
 * through a {@link MapValueCollector}.
 */
public final class FlowCollectorAdapter implements kotlinx.coroutines.flow.Flow {
    public final String key;
    public final StateFlow flow;
    public final int kind;

    public FlowCollectorAdapter(StateFlow flow, String key, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.key = key;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The two kinds differ only in the kind handed to MapValueCollector.
        switch (this.kind) {
            case 0:
                MapValueCollector bVar = new MapValueCollector(collector, this.key);
                this.flow.collect(bVar, continuation);
                // Always returns COROUTINE_SUSPENDED, whatever flow.collect returned.
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                MapValueCollector bVar2 = new MapValueCollector(collector, this.key);
                this.flow.collect(bVar2, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
