package app.bridge.reset;

import app.viewmodel.StateViewModel;
import app.ui3.ResultUtils;
import com.bravenex.ralsarix.core.dto.ObteLioDto;
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel;
import dd.Unit;
import hd.Continuation;
import id.CoroutineSingletons;
import jd.SuspendLambda;
import rd.Function2;

/**
 * Replaces the bridge dto in BridgeDetailsState each time a new ObteLioDto arrives.
 */
public final class UpdateBridgeDtoSuspendLambda extends SuspendLambda implements Function2 {
    public Object dto;
    public final BridgeDetailsViewModel state;

    public UpdateBridgeDtoSuspendLambda(BridgeDetailsViewModel state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        // Each call gets a fresh instance, so one value's dto never leaks into another run.
        UpdateBridgeDtoSuspendLambda suspendLambda = new UpdateBridgeDtoSuspendLambda(state, completion);
        suspendLambda.dto = value;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
    return ((UpdateBridgeDtoSuspendLambda) i((Continuation) completion, (ObteLioDto) value)).invokeSuspend(Unit.a);
}

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before state is touched.
        ResultUtils.throwIfFailure(value);
        ObteLioDto dto = (ObteLioDto) this.dto;
        StateViewModel viewModel = state;
        BridgeDetailsState state = (BridgeDetailsState) viewModel.liveState.getValue();
        // Reads the latest state just before writing, so copy keeps fields other updates have set.
        viewModel.setState(BridgeDetailsState.copy(state, dto, null, null, false, 30));
        return Unit.a;
    }
}
