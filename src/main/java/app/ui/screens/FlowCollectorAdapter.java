/*
 * Exposes the LockIdFlow as a Flow by wrapping each downstream collector. Mode 0 wraps it in a
 * LockFlowStep built with 25, and any other mode in a FlowMapper built with 3. The source is then
 * collected into that wrapper.
 */
package app.ui.screens;

import app.accessory.LockIdFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import app.compose.LockFlowStep;
import app.image.FlowMapper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Flow that wraps the collector according to mode and collects the source flow with it.
public final class FlowCollectorAdapter implements Flow {
    public final int mode;
    public final LockIdFlow flow;

    public FlowCollectorAdapter(LockIdFlow flow, int mode) {
        this.mode = mode;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Only 0 is matched explicitly; every other mode, negative or not, takes the FlowMapper
        // path.
        switch (mode) {
            case 0: {
                LockFlowStep lockFlowStep = new LockFlowStep(collector, 25);
                Object result = this.flow.collect(lockFlowStep, continuation);
                // Passes COROUTINE_SUSPENDED through so the caller suspends too; any other result
                // from the source is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }

            default: {
                FlowMapper mapper = new FlowMapper(collector, 3);
                Object result = this.flow.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
