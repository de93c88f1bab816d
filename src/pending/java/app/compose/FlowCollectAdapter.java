package app.compose;

import Ed.e0_2;
import Ed.z0_2;

import app.image.FlowMapper;

/**
 * upstream must be a z0_2 at run time. Any other Ed.e0_2 throws ClassCastException on the first
 * collect.
 */
public final class FlowCollectAdapter implements Ed.l_2 {
    public final int kind;
    public final e0_2 upstream;

    public FlowCollectAdapter(e0_2 flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    // Always reports suspension; the upstream collection result is not returned.
    @Override
    public final Object b(Ed.m_2 collector, hd.c_2 continuation) {
        // Kind 0 wraps the collector as LockFlowStep 0, kind 1 as LockFlowStep 1 and kind 2 as
        // LockFlowStep 17. Any other kind, including a negative one, uses FlowMapper with 8. A new
        // wrapper is built on every collect.
        switch (this.kind) {
            case 0: {
                LockFlowStep step = new LockFlowStep(collector, 0);
                ((z0_2) this.upstream).b(step, continuation);
                return id.a_2.COROUTINE_SUSPENDED;
            }
            case 1: {
                LockFlowStep step = new LockFlowStep(collector, 1);
                ((z0_2) this.upstream).b(step, continuation);
                return id.a_2.COROUTINE_SUSPENDED;
            }
            case 2: {
                LockFlowStep step = new LockFlowStep(collector, 17);
                ((z0_2) this.upstream).b(step, continuation);
                return id.a_2.COROUTINE_SUSPENDED;
            }
            default: {
                FlowMapper mapper = new FlowMapper(collector, 8);
                ((z0_2) this.upstream).b(mapper, continuation);
                return id.a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
