/*
 * Suspend lambda bound to a GeofenceViewModel that takes a LockDto and hands it to the view model
 * as a state update. invoke builds a fresh instance holding the LockDto in L$0, runs its body at
 * once and returns Unit; the body never suspends.
 */
package app.geofence2;

import app.lock.ui.LockScreenLambda;

import app.ui3.ResultUtils;

import kotlin.Unit;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LockDtoHandler extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final GeofenceViewModel this$0;

    public LockDtoHandler(GeofenceViewModel geofenceViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = geofenceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LockDtoHandler lockDtoHandler = new LockDtoHandler(this.this$0, continuation);
        // Each call gets its own instance, so the LockDto is stored per call and never shared
        // between calls.
        lockDtoHandler.L$0 = obj;
        return lockDtoHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LockDto lockDto = (LockDto) obj;
        LockDtoHandler lockDtoHandler = (LockDtoHandler) create(lockDto, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lockDtoHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LockDto lockDto;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        lockDto = (LockDto) this.L$0;
        // LockScreenLambda builds the state change from the LockDto with variant 4, and
        // updateState applies it to the view model.
        this.this$0.updateState((kotlin.jvm.functions.Function1) new LockScreenLambda(lockDto, 4));
        return Unit.INSTANCE;
    }
}
