/*
 * Wraps an upstream Flow so that each collect call forwards items through an intermediate
 * collector. That collector is built around the downstream collector with a fixed number. The case
 * index picks the collector type and number: cases 0 to 3 use LockFlowStep with 7, 13, 15 and 18,
 * and cases 4 to 10 use SuspendStepMapper. Nothing runs until collect is called, and each call
 * builds a fresh intermediate collector, so separate collections share no collector state. The
 * result is either the suspension marker or Unit.
 */
package app.navigation.destinations;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.compose.LockFlowStep;
import app.abus.ui2.SuspendStepMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorWrapper implements Flow {

    /**
     * Values 0 to 10 have their own branch, and any other value, including a negative one, takes
     * the default.
     */
    public final int caseIndex;
    /**
     * The upstream source, collected once for every call to collect on this wrapper.
     */
    public final Flow flowCollector;

    public FlowCollectorWrapper(Flow coroutinesFlow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flowCollector = coroutinesFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                // The downstream collector is wrapped, not replaced, so every value upstream emits
                // reaches it only through this LockFlowStep.
                LockFlowStep step = new LockFlowStep(collector, 7);
                Flow upstream = this.flowCollector;
                // The caller's continuation is handed straight to upstream. Any suspension happens
                // inside upstream.collect, and resumption continues there rather than in this
                // method.
                Object result = upstream.collect(step, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A completed upstream collect may return any value. It is replaced by Unit
                // because collect completes with Unit.
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                // The COROUTINE_SUSPENDED marker must be returned unchanged so the calling
                // coroutine suspends and is resumed later through its continuation.
                return result == suspended ? result : Unit.INSTANCE;
            }
            case 1: {
                // Case 1 passes 13, so the number does not follow the case index in the
                // LockFlowStep cases.
                LockFlowStep step = new LockFlowStep(collector, 13);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(step, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            case 2: {
                LockFlowStep step = new LockFlowStep(collector, 15);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(step, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            case 3: {
                LockFlowStep step = new LockFlowStep(collector, 18);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(step, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            case 4: {
                // Cases 4 and 5 pass their own index. From case 6 on, the number is one more than
                // the index, so 6 passes 7 and 10 passes 11.
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 4);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(mapper, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            case 5: {
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 5);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(mapper, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            case 6: {
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 7);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(mapper, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            case 7: {
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 8);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(mapper, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            case 8: {
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 9);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(mapper, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            case 9: {
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 10);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(mapper, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            case 10: {
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 11);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(mapper, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
            default: {
                // Every index outside 0 to 10 lands here and passes 26 to a SuspendStepMapper.
                SuspendStepMapper mapper = new SuspendStepMapper(collector, 26);
                Flow upstream = this.flowCollector;
                Object result = upstream.collect(mapper, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = Unit.INSTANCE;
                }
                return result == suspended ? result : Unit.INSTANCE;
            }
        }
    }
}
