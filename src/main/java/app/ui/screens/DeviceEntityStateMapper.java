/*
 * Coroutine step that turns one emitted DeviceEntity into a fresh DeviceScreenState on the view
 * model. invoke goes through create to get a new instance holding the entity and the continuation,
 * then runs invokeSuspend directly. That body never suspends, so the whole call finishes before
 * invoke returns Unit.
 */
package app.ui.screens;

import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// Suspend lambda that copies the device's name and QR-code/owner flag into the screen state.
public final class DeviceEntityStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create; invokeSuspend casts it back to DeviceEntity, so a value of another
     * type throws there.
     */
    public Object entity;
    /**
     * Must be a StateViewModel subtype, because invokeSuspend assigns it to a variable of that
     * type.
     */
    public final FirmwareUpdateViewModel stateHolder;

    public DeviceEntityStateMapper(FirmwareUpdateViewModel fullscreenDialogs, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = fullscreenDialogs;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DeviceEntityStateMapper deviceEntityStateMapper = new DeviceEntityStateMapper(this.stateHolder, continuation);
        deviceEntityStateMapper.entity = obj;
        return deviceEntityStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceEntity deviceEntity = (DeviceEntity) obj;
        // A new instance per call keeps each entity separate; this object only supplies the view
        // model.
        DeviceEntityStateMapper deviceEntityStateMapper = (DeviceEntityStateMapper) create(deviceEntity, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceEntityStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the resume value is a failed Result, which the Unit passed by invoke
        // never is.
        kotlin.ResultKt.throwOnFailure(obj);
        DeviceEntity deviceEntity = (DeviceEntity) this.entity;
        StateViewModel stateViewModel = this.stateHolder;
        // Reads the current liveState value and passes it with the device's flag and name, false
        // and 12 to copy; the result replaces the state.
        stateViewModel.setState(DeviceScreenState.copy((DeviceScreenState) stateViewModel.liveState.getValue(), deviceEntity.getHasQrCodeAndIsOwner(), deviceEntity.getName(), false, 12));
        return Unit.INSTANCE;
    }
}
