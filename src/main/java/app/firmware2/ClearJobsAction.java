/*
 * Suspend lambda run for each connection state. When the state is a DisconnectedState, it empties
 * the view model's pending job collection; any other state leaves that collection as it is. create
 * puts the state into a fresh instance, and invoke runs that instance's body at once.
 */
package app.firmware2;

import app.ui3.ResultUtils;

import com.bravenex.xlock.dto.ConnectionState;
import com.bravenex.xlock.dto.DisconnectedState;

/**
 * Clears the pending jobs when the connection state is disconnected.
 */
public final class ClearJobsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The ConnectionState this instance handles, set by create before the body runs.
     */
    public Object input;
    public final FirmwareUpdateViewModel repository;

    public ClearJobsAction(FirmwareUpdateViewModel firmwareUpdateViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = firmwareUpdateViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ClearJobsAction clearJobsAction = new ClearJobsAction(this.repository, continuation);
        clearJobsAction.input = obj;
        return clearJobsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionState connectionState = (ConnectionState) obj;
        ClearJobsAction clearJobsAction = (ClearJobsAction) create(connectionState, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs synchronously, and Unit is returned regardless of its result.
        clearJobsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        // A null input fails the instanceof check, so nothing is cleared.
        if (((ConnectionState) this.input) instanceof DisconnectedState) {
            this.repository.getPendingJobs().clear();
        }
        return kotlin.Unit.INSTANCE;
    }
}
