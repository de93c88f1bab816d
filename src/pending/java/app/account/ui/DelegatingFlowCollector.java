/*
 * Flow whose collect forwards to a stored delegate chosen by kind. Most branches wrap the
 * downstream collector in an adapter built with a fixed sub-kind number and collect the delegate
 * into it. One branch runs a block in a new coroutine, and one combines an array of flows. Each
 * branch casts the delegate to its own type, so kind and delegate must be set together or collect
 * throws ClassCastException.
 */
package app.account.ui;

import Bd.t0_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import Ed.d0_2;
import Ed.g0_2;

import app.abus.ui2.SuspendStepMapper;

import app.compose.FlowSuspendAdapter;
import app.compose.LockFlowStep;

import app.image.FlowMapper;

import app.lock.ui.ButtonClickAction;
import app.lock.ui.SuspendFlowAdapter;

import app.navigation.destinations.FlowCollectorWrapper;

import app.ui3.ScopeRunner;

import bb.CombineTransform;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class DelegatingFlowCollector implements Flow {
    public final int kind;
    public final Object delegate;

    public DelegatingFlowCollector(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        switch (kind) {
            case 0:
                // Kind 0 wraps collector in a LockFlowStep with sub-kind 10 and collects the g0_2
                // delegate into it.
                LockFlowStep mapped = new LockFlowStep(collector, 10);
                ((g0_2) this.delegate).collect(mapped, completion);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                // Kind 2 builds the block from the Ed.v_2 delegate and the downstream collector,
                // then creates a t0_2 from the caller's context and completion.
                Fd.u_2 block = new Fd.u_2((Ed.v_2) this.delegate, collector, null);
                t0_2 coroutine = new t0_2(completion.getContext(), completion, 1);
                t0_2 runner = coroutine;
                Object result3 = ScopeRunner.run(coroutine, true, runner, block);
                // Only COROUTINE_SUSPENDED is returned as it is, and any other outcome becomes
                // Unit.
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
            case 3:
                LockFlowStep mapped2 = new LockFlowStep(collector, 16);
                ((Fd.D_2) this.delegate).collect(mapped2, completion);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                LockFlowStep mapped3 = new LockFlowStep(collector, 28);
                // Kinds 4 to 6 all collect a SuspendFlowAdapter delegate and differ only in the
                // wrapper: a LockFlowStep with 28 here, and a SuspendStepMapper with 19 or 22.
                Object result5 = ((SuspendFlowAdapter) this.delegate).collect(mapped3, completion);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : Unit.INSTANCE;
            case 5:
                SuspendStepMapper mapped4 = new SuspendStepMapper(collector, 19);
                Object result6 = ((SuspendFlowAdapter) this.delegate).collect(mapped4, completion);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : Unit.INSTANCE;
            case 6:
                SuspendStepMapper mapped5 = new SuspendStepMapper(collector, 22);
                Object result7 = ((SuspendFlowAdapter) this.delegate).collect(mapped5, completion);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : Unit.INSTANCE;
            case 7:
                SuspendStepMapper mapped6 = new SuspendStepMapper(collector, 23);
                Object result8 = ((FlowSuspendAdapter) this.delegate).collect(mapped6, completion);
                return result8 == CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : Unit.INSTANCE;
            case 8:
                // Kind 8 expects a Flow array. The same array goes into the ButtonClickAction
                // built with kind 5 and is also passed as the last argument of Fd.b_2.a.
                Flow[] sources = (Flow[]) this.delegate;
                ButtonClickAction arrayFactory = new ButtonClickAction(5, sources);
                Object result9 = Fd.b_2.a(collector, completion, arrayFactory, new CombineTransform(3, null, 2), sources);
                return result9 == CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 and the default branch each wrap collector in a FlowMapper, with
                // sub-kinds 2, 5 and 7 respectively.
                FlowMapper mapped7 = new FlowMapper(collector, 2);
                Object result10 = ((Ed.C_2) this.delegate).collect(mapped7, completion);
                return result10 == CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : Unit.INSTANCE;
            case 10:
                FlowMapper mapped8 = new FlowMapper(collector, 5);
                Object result11 = ((FlowCollectorWrapper) this.delegate).collect(mapped8, completion);
                return result11 == CoroutineSingletons.COROUTINE_SUSPENDED ? result11 : Unit.INSTANCE;
            default:
                // Reached by kind 1 and every value outside 0 and 2 to 10, and all of them need a
                // d0_2 delegate.
                FlowMapper mapped9 = new FlowMapper(collector, 7);
                Object result12 = ((d0_2) this.delegate).collect(mapped9, completion);
                return result12 == CoroutineSingletons.COROUTINE_SUSPENDED ? result12 : Unit.INSTANCE;
        }
    }
}
