package app.firmware2;

import app.ui3.ResultUtils;

import com.bravenex.xlock.dto.ConnectionState;
import com.bravenex.xlock.dto.DisconnectedState;

/**
 * Clears the pending jobs when the connection state is disconnected.
 */
public final class ClearJobsAction extends jd.i implements rd.e_2 {
    public Object input;
    public final FirmwareUpdateViewModel repository;

    public ClearJobsAction(FirmwareUpdateViewModel firmwareUpdateViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.repository = firmwareUpdateViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        // Each call gets a fresh instance with its own input, so two invocations never share the
        // field.
        ClearJobsAction clearJobsAction = new ClearJobsAction(this.repository, continuation);
        clearJobsAction.input = obj;
        return clearJobsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionState connectionState = (ConnectionState) obj;
        // Builds the instance for this state, runs its body at once and always returns unit.
        ClearJobsAction clearJobsAction = (ClearJobsAction) i((hd.c_2) obj2, connectionState);
        dd.z_2 unit = dd.z_2.a;
        clearJobsAction.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        // Any state other than DisconnectedState leaves pendingJobs untouched.
        if (((ConnectionState) this.input) instanceof DisconnectedState) {
            this.repository.pendingJobs.clear();
        }
        return dd.z_2.a;
    }
}
