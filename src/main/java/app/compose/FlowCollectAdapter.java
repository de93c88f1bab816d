/*
 * Wraps a StateFlow as a Flow whose collect feeds each upstream value through a step object,
 * chosen by kind, before it reaches the downstream collector. Each collect call creates a new step
 * bound to that collector, so separate collectors each get their own step instance.
 */
package app.compose;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowCollector;

import app.image.FlowMapper;

/**
 * upstream is a StateFlow, whose collect never completes normally (it ends only by
 * cancellation).
 */
public final class FlowCollectAdapter implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    /**
     * The StateFlow that collect subscribes to on every call.
     */
    public final StateFlow upstream;

    public FlowCollectAdapter(StateFlow flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    // Always reports suspension; the upstream collection result is not returned.
    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Kinds 0 and 1 pass through unchanged to LockFlowStep, and kind 2 maps to LockFlowStep
        // kind 17. Any other value, negative ones included, uses FlowMapper with kind 8.
        switch (this.kind) {
            case 0: {
                LockFlowStep step = new LockFlowStep(collector, 0);
                this.upstream.collect(step, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                LockFlowStep step = new LockFlowStep(collector, 1);
                this.upstream.collect(step, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 2: {
                LockFlowStep step = new LockFlowStep(collector, 17);
                this.upstream.collect(step, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                FlowMapper mapper = new FlowMapper(collector, 8);
                this.upstream.collect(mapper, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
