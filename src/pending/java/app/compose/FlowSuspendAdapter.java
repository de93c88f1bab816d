package app.compose;

import coroutines.SuspendContinuation;

import app.connection.Collector;
import app.connection.Flow2;
import app.connection.StateFlowHolder;

import intrinsics.SuspendMarker;

import app.abus.ui2.SuspendStepMapper;

import app.image.FlowMapper;

/**
 * Picks the step by kind: 0 to 4 use LockFlowStep, 5 to 13 SuspendStepMapper, and 14 upward
 * FlowMapper.
 */
public final class FlowSuspendAdapter implements Flow2 {
    public final int kind;
    public final StateFlowHolder flow;

    public FlowSuspendAdapter(StateFlowHolder stateFlowHolder, int kind) {
        this.kind = kind;
        this.flow = stateFlowHolder;
    }

    @Override
    public final Object collectInto(Collector collector, SuspendContinuation continuation) {
        switch (this.kind) {
            case 0:
                this.flow.collectInto(new LockFlowStep(collector, 3), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 1:
                this.flow.collectInto(new LockFlowStep(collector, 6), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 2:
                this.flow.collectInto(new LockFlowStep(collector, 9), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 3:
                this.flow.collectInto(new LockFlowStep(collector, 21), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 4:
                this.flow.collectInto(new LockFlowStep(collector, 22), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 5:
                this.flow.collectInto(new SuspendStepMapper(collector, 2), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 6:
                this.flow.collectInto(new SuspendStepMapper(collector, 3), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 7:
                this.flow.collectInto(new SuspendStepMapper(collector, 13), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 8:
                this.flow.collectInto(new SuspendStepMapper(collector, 15), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 9:
                this.flow.collectInto(new SuspendStepMapper(collector, 18), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 10:
                this.flow.collectInto(new SuspendStepMapper(collector, 21), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 11:
                this.flow.collectInto(new SuspendStepMapper(collector, 24), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 12:
                this.flow.collectInto(new SuspendStepMapper(collector, 28), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 13:
                this.flow.collectInto(new SuspendStepMapper(collector, 29), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 14:
                this.flow.collectInto(new FlowMapper(collector, 0), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            case 15:
                this.flow.collectInto(new FlowMapper(collector, 1), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            // Every kind above 15 ends up here with FlowMapper step 4.
            default:
                this.flow.collectInto(new FlowMapper(collector, 4), continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
        }
    }
}
