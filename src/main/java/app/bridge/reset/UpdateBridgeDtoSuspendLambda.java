/*
 * Suspend lambda taking an ObteLioDto. create binds the value to a new instance, invoke runs that
 * instance at once, and invokeSuspend passes back through setState a copy of the current
 * BridgeDetailsState in which only the bridge dto has changed. It finishes without suspending.
 */
package app.bridge.reset;

import app.viewmodel.StateViewModel;
import app.ui3.ResultUtils;
import com.bravenex.ralsarix.core.dto.ObteLioDto;
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Replaces the bridge dto in BridgeDetailsState each time a new ObteLioDto arrives.
 */
public final class UpdateBridgeDtoSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound by create; holds the dto that invokeSuspend writes into the state.
     */
    public Object dto;
    public final BridgeDetailsViewModel state;

    public UpdateBridgeDtoSuspendLambda(BridgeDetailsViewModel state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance for each value leaves this instance's own dto field untouched.
        UpdateBridgeDtoSuspendLambda suspendLambda = new UpdateBridgeDtoSuspendLambda(state, completion);
        suspendLambda.dto = value;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
    // A value that is not an ObteLioDto fails this cast before any state is read.
    return ((UpdateBridgeDtoSuspendLambda) create((ObteLioDto) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
}

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(value);
        ObteLioDto dto = (ObteLioDto) this.dto;
        // Here state still refers to the field, because the local of the same name is declared
        // only on the next line.
        StateViewModel viewModel = state;
        BridgeDetailsState state = (BridgeDetailsState) viewModel.liveState.getValue();
        // Connected locks, the entered name and the saving and refreshing flags are carried over
        // from the state read just above.
        viewModel.setState(state.copy(dto, state.getConnectedLocksWithBridgeToBridge(), state.getUserEnteredBridgeName(), state.isSaving(), state.isRefreshing()));
        return Unit.INSTANCE;
    }
}
