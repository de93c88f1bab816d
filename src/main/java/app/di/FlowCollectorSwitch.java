/*
 * A Flow wrapping an upstream flow: collect wraps the caller's collector in a LockFlowStep and
 * collects the upstream into that step, with the step's second argument chosen by kind.
 */
package app.di;

import app.compose.LockFlowStep;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorSwitch implements Flow {
    public final int kind;
    public final Flow upstream;

    public FlowCollectorSwitch(Flow flowSource, int i) {
        this.kind = i;
        this.upstream = flowSource;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Only kind 0 selects 14; every other kind, negative ones included, falls to the default
        // and selects 19, so kind 3 builds LockFlowStep(collector, 19).
        switch (kind) {
            case 0:
                LockFlowStep flowStep = new LockFlowStep(collector, 14);
                Object objB = this.upstream.collect(flowStep, continuation);
                // If the upstream collect suspends, its marker is passed back so the caller
                // suspends too; otherwise completion is reported as Unit.
                return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
            default:
                LockFlowStep flowStep2 = new LockFlowStep(collector, 19);
                Object objB2 = this.upstream.collect(flowStep2, continuation);
                return objB2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objB2 : Unit.INSTANCE;
        }
    }
}
