package app.compose;

import coroutines.SuspendContinuation;

import app.connection.Collector;
import app.connection.Flow2;
import app.connection.FlowMapper2;

import intrinsics.SuspendMarker;

import lang.Done;

import app.abus.ui2.SuspendStepMapper;

/**
 * Wraps the collector in a step chosen by kind. Kinds 0 to 2 use LockFlowStep, and anything higher
 * uses SuspendStepMapper.
 */
public final class FlowEmitAdapter implements Flow2 {
    public final int kind;
    public final FlowMapper2 flow;

    public FlowEmitAdapter(FlowMapper2 flowMapper2, int kind) {
        this.kind = kind;
        this.flow = flowMapper2;
    }

    @Override
    public final Object collectInto(Collector collector, SuspendContinuation continuation) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0: {
                Object result = this.flow.collectInto(new LockFlowStep(collector, 2), continuation);
                return result != suspendMarker ? Done.INSTANCE : result;
            }
            case 1: {
                Object result = this.flow.collectInto(new LockFlowStep(collector, 8), continuation);
                return result != suspendMarker ? Done.INSTANCE : result;
            }
            case 2: {
                Object result = this.flow.collectInto(new LockFlowStep(collector, 29), continuation);
                return result != suspendMarker ? Done.INSTANCE : result;
            }
            default: {
                Object result = this.flow.collectInto(new SuspendStepMapper(collector, 0), continuation);
                return result != suspendMarker ? Done.INSTANCE : result;
            }
        }
    }
}
