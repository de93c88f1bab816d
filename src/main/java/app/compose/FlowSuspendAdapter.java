/*
 * Wraps a StateFlow and, on collection, passes its values to the downstream collector through one
 * of several step objects, chosen by kind. Kinds 0 to 4 map to LockFlowStep with codes 3, 6, 9, 21
 * and 22. Kinds 5 to 13 map to SuspendStepMapper with codes 2, 3, 13, 15, 18, 21, 24, 28 and 29.
 * Kinds 14 and 15 map to FlowMapper with 0 and 1, and any other kind maps to FlowMapper with 4.
 * Unlike FlowEmitAdapter, collect ignores the upstream result and returns the suspend marker.
 */
package app.compose;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.abus.ui2.SuspendStepMapper;

import app.image.FlowMapper;

public final class FlowSuspendAdapter implements Flow {
    /**
     * Fixed at construction; every value outside 0 to 15 takes the default branch.
     */
    public final int kind;
    public final StateFlow flow;

    public FlowSuspendAdapter(StateFlow stateFlowHolder, int kind) {
        this.kind = kind;
        this.flow = stateFlowHolder;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Example: kind 7 wraps the collector as SuspendStepMapper(collector, 13); kind 20 falls
        // to the default branch and uses FlowMapper(collector, 4).
        switch (this.kind) {
            case 0:
                this.flow.collect(new LockFlowStep(collector, 3), continuation);
                // Collecting a StateFlow does not complete normally, so the upstream result is not
                // examined and the marker is returned in its place for every kind.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                this.flow.collect(new LockFlowStep(collector, 6), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                this.flow.collect(new LockFlowStep(collector, 9), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                this.flow.collect(new LockFlowStep(collector, 21), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                this.flow.collect(new LockFlowStep(collector, 22), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                this.flow.collect(new SuspendStepMapper(collector, 2), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                this.flow.collect(new SuspendStepMapper(collector, 3), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 7:
                this.flow.collect(new SuspendStepMapper(collector, 13), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 8:
                this.flow.collect(new SuspendStepMapper(collector, 15), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 9:
                this.flow.collect(new SuspendStepMapper(collector, 18), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 10:
                this.flow.collect(new SuspendStepMapper(collector, 21), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 11:
                this.flow.collect(new SuspendStepMapper(collector, 24), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 12:
                this.flow.collect(new SuspendStepMapper(collector, 28), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 13:
                this.flow.collect(new SuspendStepMapper(collector, 29), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 14:
                this.flow.collect(new FlowMapper(collector, 0), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 15:
                this.flow.collect(new FlowMapper(collector, 1), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.flow.collect(new FlowMapper(collector, 4), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
