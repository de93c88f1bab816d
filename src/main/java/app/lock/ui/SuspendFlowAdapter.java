/*
 * Flow wrapper over a SharedFlow that, when collected, wraps the downstream collector in a step
 * object and collects the source through that step. $r8$classId is fixed at construction and picks
 * both the step class and the number handed to it, so one adapter type serves seven distinct
 * pipelines.
 */
package app.lock.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.compose.LockFlowStep;
import app.abus.ui2.SuspendStepMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendFlowAdapter implements Flow {
    public final int $r8$classId;
    /**
     * The shared source; every collect call subscribes to it anew with a freshly built step.
     */
    public final kotlinx.coroutines.flow.SharedFlow flow;

    public SuspendFlowAdapter(kotlinx.coroutines.flow.SharedFlow source, int i) {
        this.$r8$classId = i;
        this.flow = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // each case wraps the collector in a different step before collecting the source flow
        switch (this.$r8$classId) {
            // Ids 0 to 2 use LockFlowStep with 4, 5 and 27; ids 3 to 5 use SuspendStepMapper with
            // 14, 16 and 17.
            case 0: {
                LockFlowStep step = new LockFlowStep(collector, 4);
                this.flow.collect(step, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                LockFlowStep step = new LockFlowStep(collector, 5);
                this.flow.collect(step, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 2: {
                LockFlowStep step = new LockFlowStep(collector, 27);
                this.flow.collect(step, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 3: {
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 14);
                this.flow.collect(mapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 4: {
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 16);
                this.flow.collect(mapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 5: {
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 17);
                this.flow.collect(mapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Any id outside 0 to 5, such as 6 or -1, lands here and uses SuspendStepMapper with
            // 20.
            default: {
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 20);
                this.flow.collect(mapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
