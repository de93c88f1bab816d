package app.camera.session;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Adapts an {@code kotlinx.coroutines.flow.MutableStateFlow} state flow of maps into a flow that collects the value of a single key
 * through a {@link MapValueCollector}.
 */
public final class FlowCollectorAdapter implements kotlinx.coroutines.flow.Flow {
    public final String key;
    public final MutableStateFlow flow;
    public final int kind;

    public FlowCollectorAdapter(MutableStateFlow flow, String key, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.key = key;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object b(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The two kinds differ only in the kind handed to MapValueCollector.
        switch (this.kind) {
            case 0:
                MapValueCollector bVar = new MapValueCollector(collector, this.key, 0);
                this.flow.b(bVar, continuation);
                // Always returns COROUTINE_SUSPENDED, whatever flow.b returned.
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                MapValueCollector bVar2 = new MapValueCollector(collector, this.key, 1);
                this.flow.b(bVar2, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
