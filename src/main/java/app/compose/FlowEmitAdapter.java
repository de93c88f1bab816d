/*
 * Wraps an upstream Flow and, on collection, forwards its values to the downstream collector
 * through a step object picked by kind. Kinds 0, 1 and 2 use LockFlowStep with codes 2, 8 and 29,
 * and any other kind uses SuspendStepMapper with code 0. collect returns Unit once the upstream
 * finishes, or the suspend marker while it is still running.
 */
package app.compose;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.abus.ui2.SuspendStepMapper;

public final class FlowEmitAdapter implements Flow {
    /**
     * Read only in collect and not range-checked, so any unknown value falls to the default
     * branch.
     */
    public final int kind;
    public final Flow flow;

    public FlowEmitAdapter(Flow flowMapper2, int kind) {
        this.kind = kind;
        this.flow = flowMapper2;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Example: kind 1 wraps the collector as LockFlowStep(collector, 8) before collecting
        // upstream.
        switch (this.kind) {
            case 0: {
                Object result = this.flow.collect(new LockFlowStep(collector, 2), continuation);
                return result != suspendMarker ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = this.flow.collect(new LockFlowStep(collector, 8), continuation);
                return result != suspendMarker ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = this.flow.collect(new LockFlowStep(collector, 29), continuation);
                return result != suspendMarker ? Unit.INSTANCE : result;
            }
            default: {
                Object result = this.flow.collect(new SuspendStepMapper(collector, 0), continuation);
                return result != suspendMarker ? Unit.INSTANCE : result;
            }
        }
    }
}
