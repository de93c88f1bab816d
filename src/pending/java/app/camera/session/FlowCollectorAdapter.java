package app.camera.session;

import Ed.z0_2;

/**
 * Adapts an {@code Ed.z0_2} state flow of maps into a flow that collects the value of a single key
 * through a {@link MapValueCollector}.
 */
public final class FlowCollectorAdapter implements Ed.l_2 {
    public final String key;
    public final z0_2 flow;
    public final int kind;

    public FlowCollectorAdapter(z0_2 flow, String key, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.key = key;
    }

    @Override // Ed.l_2
    public final Object b(Ed.m_2 collector, hd.c_2 continuation) {
        // The two kinds differ only in the kind handed to MapValueCollector.
        switch (this.kind) {
            case 0:
                MapValueCollector bVar = new MapValueCollector(collector, this.key, 0);
                this.flow.b(bVar, continuation);
                // Always returns COROUTINE_SUSPENDED, whatever flow.b returned.
                return id.a_2.COROUTINE_SUSPENDED;
            default:
                MapValueCollector bVar2 = new MapValueCollector(collector, this.key, 1);
                this.flow.b(bVar2, continuation);
                return id.a_2.COROUTINE_SUSPENDED;
        }
    }
}
