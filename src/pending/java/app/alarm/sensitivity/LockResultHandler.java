package app.alarm.sensitivity;

import app.ui3.ResultUtils;

import com.bravenex.xlock.dto.ConnectedState;
import com.bravenex.xlock.dto.ConnectionState;
import com.bravenex.xlock.dto.DisconnectedState;

/**
 * Handles each ConnectionState: it publishes the state to lockStatusState, then may launch
 * follow-up work in scope.
 */
public final class LockResultHandler extends jd.i implements rd.e_2 {
    public final DeviceSyncController lock;
    public Object result;
    public final Bd.x_2 scope;

    public LockResultHandler(DeviceSyncController lock, Bd.x_2 scope, hd.c_2 completion) {
        super(2, completion);
        this.lock = lock;
        this.scope = scope;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object data) {
        LockResultHandler handler = new LockResultHandler(this.lock, this.scope, completion);
        // Each call gets its own handler, so states arriving close together never share result.
        handler.result = data;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((LockResultHandler) this.i((hd.c_2) completion, (ConnectionState) value)).l(dd.z_2.a);
        return dd.z_2.a;
    }

    @Override
    public final Object l(Object data) {
        id.a_2 suspendStatus = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(data);
        // A non-ConnectionState value fails this cast. The state is published before any follow-up
        // coroutine starts.
        ConnectionState state = (ConnectionState) this.result;
        this.lock.lockStatusState.setValue(state);
        // Connected starts RefreshCoroutine, Disconnected starts ApplyFlagCoroutine. Any other
        // state only updates lockStatusState.
        boolean connected = state instanceof ConnectedState;
        // Start the follow-up work in the handler's scope depending on the new state.
        if (connected) {
            Bd.A_2.B(this.scope, null, new RefreshCoroutine(this.lock, (hd.c_2) null), 3);
        } else if (state instanceof DisconnectedState) {
            Bd.A_2.B(scope, null, new ApplyFlagCoroutine(lock, state, (hd.c_2) null), 3);
        }

        return dd.z_2.a;
    }
}
