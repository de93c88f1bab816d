/*
 * Coroutine body that puts a new LockDto into the device details screen state. invoke casts its
 * first argument to LockDto and builds an instance through create, which stores the lock in L$0.
 * invokeSuspend, called with Unit, reads the lock back and writes a copied MapScreenState through
 * the view model's setState.
 */
package app.devicedetails;

import app.ui3.ResultUtils;
import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LockUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DeviceDetailsViewModel this$0;

    public LockUpdateSuspend(DeviceDetailsViewModel deviceDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = deviceDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LockUpdateSuspend publishableOnDeviceScreenConst = new LockUpdateSuspend(this.this$0, continuation);
        publishableOnDeviceScreenConst.L$0 = obj;
        return publishableOnDeviceScreenConst;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LockDto lockDto = (LockDto) obj;
        // A value that is not a LockDto throws ClassCastException here, before any instance is
        // created.
        return ((LockUpdateSuspend) create(lockDto, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the current screen state with the new lock, keeping all other values.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        LockDto lockDto = (LockDto) this.L$0;
        StateViewModel stateViewModel = this.this$0;
        // Only lockDto replaces its field; every other value is copied from the current state.
        MapScreenState current = (MapScreenState) stateViewModel.state.getValue();
        // copy takes its arguments by position: lock, showMapButton, geofences, logs,
        // positionPaths, isLoading. A change to the order of MapScreenState.copy's parameters must
        // be matched here.
        stateViewModel.setState(current.copy(lockDto, current.getShowMapButton(), current.getGeofences(), current.getLogs(), current.getPositionPaths(), current.isLoading()));
        return Unit.INSTANCE;
    }
}
