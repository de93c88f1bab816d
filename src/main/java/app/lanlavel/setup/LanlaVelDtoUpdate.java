/*
 * Applies one incoming LanlaVelDto to the codes view model. invoke builds a fresh instance holding
 * the DTO and runs invokeSuspend at once. That method reads the current LanlaVelState3, copies it
 * with the new DTO in place of the old lock DTO, and passes the copy to setState.
 */
package app.lanlavel.setup;

import app.ui3.ResultUtils;
import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto;
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that writes each received LanlaVelDto into the view model's state and keeps the
 * other fields.
 */
public final class LanlaVelDtoUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LanlaVelCodesViewModel viewModel;

    public LanlaVelDtoUpdate(LanlaVelCodesViewModel lanlaVelCodesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lanlaVelCodesViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        LanlaVelDtoUpdate lanlaVelDtoUpdate = new LanlaVelDtoUpdate(viewModel, continuation);
        // Each call gets its own instance, so one DTO never leaks into another run.
        lanlaVelDtoUpdate.value = input;
        return lanlaVelDtoUpdate;
    }

    @Override // jd.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // invoke resumes with Unit, which is not a failure, so this passes on that path.
        ResultUtils.throwIfFailure(result);
        LanlaVelDto lanlaVelDto = (LanlaVelDto) value;
        StateViewModel stateViewModel = viewModel;
        // The copy is built from the value read just before it. currentUser, codeUsers and loading
        // stay as they were at that read, and only the lock DTO changes.
        LanlaVelState3 current = (LanlaVelState3) stateViewModel.liveState.getValue(); stateViewModel.setState(current.copy(lanlaVelDto, current.getCurrentUser(), current.getCodeUsers(), current.getLoading()));
        return Unit.INSTANCE;
    }

    @Override // Function2
    public final Object invoke(Object input, Object completion) {
        // A non-LanlaVelDto input fails this cast before any state is read or written.
        return ((LanlaVelDtoUpdate) create((LanlaVelDto) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
