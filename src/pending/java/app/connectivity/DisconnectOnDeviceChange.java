package app.connectivity;

import Bd.CoroutineScope;
import Bd.l0_2;
import Bd.s0_2;

import Ed.C_2;
import Ed.w;

import app.di.ToggleState;
import app.event.DeviceLockViewModel;
import app.ui3.ResultUtils;

import com.bravenex.xlock.dto.ConnectedState;
import com.bravenex.xlock.dto.ConnectionState;

import dd.Unit;

import hd.Continuation;

import id.CoroutineSingletons;

import rd.Function2;

/**
 * For each connection-state event: while connected, watch the app's enabled state to schedule or
 * cancel forced disconnects; otherwise drop any pending one.
 */
public final class DisconnectOnDeviceChange extends jd.SuspendLambda implements Function2 {
    public Object event;
    public final CoroutineScope scope;
    public final DeviceLockViewModel state;

    public DisconnectOnDeviceChange(DeviceLockViewModel lockViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.state = lockViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        DisconnectOnDeviceChange disconnectOnDeviceChange = new DisconnectOnDeviceChange(this.state, this.scope, continuation);
        disconnectOnDeviceChange.event = obj;
        return disconnectOnDeviceChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionState connectionState = (ConnectionState) obj;
        DisconnectOnDeviceChange disconnectOnDeviceChange = (DisconnectOnDeviceChange) i((Continuation)obj2, connectionState);
        Unit result = Unit.a;
        disconnectOnDeviceChange.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(object);
        ConnectionState connectionState = (ConnectionState) this.event;
        // getClass acts as the null check here; a null event throws NullPointerException.
        connectionState.getClass();
        boolean b = connectionState instanceof ConnectedState;
        DeviceLockViewModel lockViewModel = this.state;
        if (b) {
           // A new collector of enabledState is started in scope for each ConnectedState event.
           w.t(
                new C_2(((ToggleState) lockViewModel.appLifecycle).enabledState, new ForegroundDisconnectCheck(lockViewModel, null), 4),
               this.scope
           );
        } else {
           // Any non-connected state cancels a scheduled forced disconnect and clears the handle,
           // so the next check starts fresh.
           l0_2 deviceStateFlow = (s0_2) lockViewModel.deviceStateFlow;
            if (deviceStateFlow != null) deviceStateFlow.a(null);
           lockViewModel.deviceStateFlow = null;
        }
        return Unit.a;
    }
}
