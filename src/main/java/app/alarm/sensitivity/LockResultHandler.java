/*
 * Suspend lambda over a ConnectionState. create binds a fresh instance to the same controller and
 * scope with the state in result, invoke runs that instance once, and invokeSuspend finishes
 * without suspending. pendingCommandState is set before either launch call, so any launched
 * coroutine starts after the new state is in place.
 */
package app.alarm.sensitivity;

import app.ui3.ResultUtils;

import com.bravenex.xlock.dto.ConnectedState;
import com.bravenex.xlock.dto.ConnectionState;
import com.bravenex.xlock.dto.DisconnectedState;

/**
 * Handles each ConnectionState: it publishes the state to pendingCommandState, then may launch
 * follow-up work in scope.
 */
public final class LockResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Controller whose pendingCommandState receives each state; it is also handed to both launched
     * coroutines.
     */
    public final DeviceSyncController lock;
    public Object result;
    /**
     * Scope for the follow-up launches, copied unchanged into every handler that create builds.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public LockResultHandler(DeviceSyncController lock, kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.lock = lock;
        this.scope = scope;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object data, kotlin.coroutines.Continuation completion) {
        LockResultHandler handler = new LockResultHandler(this.lock, this.scope, completion);
        // result carries the state into invokeSuspend, which casts it back to ConnectionState.
        handler.result = data;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((LockResultHandler) this.create((ConnectionState) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendStatus = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(data);
        ConnectionState state = (ConnectionState) this.result;
        this.lock.pendingCommandState.setValue(state);
        // Connected starts RefreshCoroutine, Disconnected starts ApplyFlagCoroutine. Any other
        // state only updates pendingCommandState.
        boolean connected = state instanceof ConnectedState;
        // Start the follow-up work in the handler's scope depending on the new state.
        if (connected) {
            // RefreshCoroutine gets only the controller, while ApplyFlagCoroutine below also
            // receives the disconnected state.
            coroutines.CoroutineLauncher.launch(this.scope, null, new RefreshCoroutine(this.lock, (kotlin.coroutines.Continuation) null), 3);
        } else if (state instanceof DisconnectedState) {
            coroutines.CoroutineLauncher.launch(scope, null, new ApplyFlagCoroutine(lock, state, (kotlin.coroutines.Continuation) null), 3);
        }

        return kotlin.Unit.INSTANCE;
    }
}
