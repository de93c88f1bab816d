/*
 * Suspend lambda taking a list of connected locks. create binds the list to a new instance, invoke
 * runs that instance at once, and invokeSuspend stores a copy of the current BridgeDetailsState in
 * which only that list is replaced.
 */
package app.bridge.reset;

import app.viewmodel.StateViewModel;
import app.ui3.ResultUtils;
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class UpdateConnectedLocksSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invokeSuspend reads it back and casts it to List.
     */
    public Object list;
    public final BridgeDetailsViewModel state;

    public UpdateConnectedLocksSuspendLambda(BridgeDetailsViewModel state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateConnectedLocksSuspendLambda suspendLambda = new UpdateConnectedLocksSuspendLambda(state, completion);
        suspendLambda.list = value;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-List argument fails this cast before any state is read.
        List list = (List) obj;
        return ((UpdateConnectedLocksSuspendLambda) create(list, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultUtils.throwIfFailure(value);
        List connectedLocks = (List) this.list;
        StateViewModel viewModel = this.state;
        BridgeDetailsState state = (BridgeDetailsState) viewModel.liveState.getValue();
        // The bridge dto, the entered name and the saving and refreshing flags keep their current
        // values.
        viewModel.setState(state.copy(state.getBridgeDto(), connectedLocks, state.getUserEnteredBridgeName(), state.isSaving(), state.isRefreshing()));
        return Unit.INSTANCE;
    }
}
