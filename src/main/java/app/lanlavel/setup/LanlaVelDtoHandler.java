package app.lanlavel.setup;

import app.dispatch.DispatchFunction;
import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto;
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Takes a LanlaVelDto and updates the state of the LanlaVelSetupCodeViewModel2 view model.
 */
public final class LanlaVelDtoHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by i(), and holds the input dto for this one run.
     */
    public Object dto;
    public final LanlaVelSetupCodeViewModel2 viewModel;

    public LanlaVelDtoHandler(LanlaVelSetupCodeViewModel2 lanlaVelSetupCodeViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lanlaVelSetupCodeViewModel2;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // A fresh instance is made for each input, so dto is never shared between runs.
        LanlaVelDtoHandler lanlaVelDtoHandler = new LanlaVelDtoHandler(viewModel, continuation);
        lanlaVelDtoHandler.dto = input;
        return lanlaVelDtoHandler;
    }

    @Override // jd.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwIfFailure(result);
        LanlaVelDto lanlaVelDto = (LanlaVelDto) dto;
        // The dto is wrapped with tag 18 and applied by updateState. LanlaVelDtoUpdate copies the
        // state itself instead.
        DispatchFunction function = new DispatchFunction(18, lanlaVelDto);
        viewModel.updateState((kotlin.jvm.functions.Function1) function);
        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object input, Object completion) {
        // input is cast to LanlaVelDto first, so a wrong type throws before any state change.
        // Unit as the result passes throwIfFailure.
        return ((LanlaVelDtoHandler) create((LanlaVelDto)input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
