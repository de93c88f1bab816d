// Library copy (stays out of the build): Compose ui/foundation internals (README: app/overlay)
package app.overlay;

import Bd.A_2;
import Bd.CoroutineScope;
import Zd.k_2;
import app.ui3.ResultUtils;
import dd.Unit;
import ui.layout.node.d0_2;
import hd.Continuation;
import id.CoroutineSingletons;
import jd.SuspendLambda;
import rd.Function2;

/**
 * Suspend lambda that builds LoadFlow over target, owner and manager and ReportLoop over target
 * and node, passing each with the receiver scope to A_2.B.
 */
public final class LaunchWorker extends SuspendLambda implements Function2 {
    public Object scope;
    public final d0_2 owner;
    public final k_2 node;
    public final PopupHost target;
    public final K0.c_2 manager;

    public LaunchWorker(PopupHost target, d0_2 owner, K0.c_2 manager,
                        k_2 node, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.node = node;
        this.target = target;
        this.manager = manager;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        LaunchWorker owner = new LaunchWorker(this.target, this.owner, this.manager, this.node, continuation);
        owner.scope = obj;
        return owner;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((LaunchWorker) this.i((Continuation) o2, o)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        // The receiver stored by i is cast here; anything other than a CoroutineScope throws
        // ClassCastException.
        final CoroutineScope scope = (CoroutineScope) this.scope;
        A_2.B(scope, null, new LoadFlow(this.target, this.owner, this.manager, null), 3);
        // Both calls use the same scope; only the second call's result is returned.
        return A_2.B(scope, null, new ReportLoop(this.target, this.node, null), 3);
    }
}
