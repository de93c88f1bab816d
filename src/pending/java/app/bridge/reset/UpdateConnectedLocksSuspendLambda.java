package app.bridge.reset;

import app.viewmodel.StateViewModel;
import app.ui3.ResultUtils;
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel;
import dd.Unit;
import hd.Continuation;
import jd.SuspendLambda;
import rd.Function2;

import java.util.List;

/**
 * Replaces the connected-lock list in BridgeDetailsState for each list that arrives.
 */
public final class UpdateConnectedLocksSuspendLambda extends SuspendLambda implements Function2 {
    public Object list;
    public final BridgeDetailsViewModel state;

    public UpdateConnectedLocksSuspendLambda(BridgeDetailsViewModel state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        // A fresh instance per call keeps each list separate from the others.
        UpdateConnectedLocksSuspendLambda suspendLambda = new UpdateConnectedLocksSuspendLambda(state, completion);
        suspendLambda.list = value;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((UpdateConnectedLocksSuspendLambda) i((Continuation) obj2, list)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows a failure carried in the resume value before any state is read.
        ResultUtils.throwIfFailure(value);
        List connectedLocks = (List) this.list;
        StateViewModel viewModel = this.state;
        BridgeDetailsState state = (BridgeDetailsState) viewModel.liveState.getValue();
        // copy starts from the current state, so only the lock list changes here.
        viewModel.setState(BridgeDetailsState.copy(state, null, connectedLocks, null, false, 29));
        return Unit.a;
    }
}
