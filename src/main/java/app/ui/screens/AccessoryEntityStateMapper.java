/*
 * Coroutine step that turns one emitted AccessoryEntity into a new DeviceScreenState on the view
 * model. invoke calls create to get a fresh copy bound to the given continuation, stores the
 * entity there, then runs invokeSuspend once on the calling thread. That body has no suspension
 * point, so the call always completes synchronously and returns Unit.
 */
package app.ui.screens;

import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// Suspend lambda that copies the accessory's name and QR-code/owner flag into the screen state.
public final class AccessoryEntityStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, before invokeSuspend reads it; the instance built by the constructor
     * alone keeps it null.
     */
    public Object entity;
    /**
     * Declared as FirmwareUpdateViewModel but assigned to a StateViewModel variable, so that class
     * must be a StateViewModel subtype for this to compile.
     */
    public final FirmwareUpdateViewModel stateHolder;

    public AccessoryEntityStateMapper(FirmwareUpdateViewModel fullscreenDialogs, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = fullscreenDialogs;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AccessoryEntityStateMapper accessoryEntityStateMapper = new AccessoryEntityStateMapper(this.stateHolder, continuation);
        accessoryEntityStateMapper.entity = obj;
        return accessoryEntityStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccessoryEntity accessoryEntity = (AccessoryEntity) obj;
        // Goes through create so that each call runs on a new instance holding this entity; the
        // receiving object serves only as a template.
        AccessoryEntityStateMapper accessoryEntityStateMapper = (AccessoryEntityStateMapper) create(accessoryEntity, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accessoryEntityStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; on the invoke path it is always Unit,
        // so the check passes.
        kotlin.ResultKt.throwOnFailure(obj);
        AccessoryEntity accessoryEntity = (AccessoryEntity) this.entity;
        StateViewModel stateViewModel = this.stateHolder;
        // copy takes the current liveState value, the entity's flag and name, false and 12, and
        // returns the replacement state; which fields false and 12 set is decided inside
        // DeviceScreenState.copy.
        stateViewModel.setState(DeviceScreenState.copy((DeviceScreenState) stateViewModel.liveState.getValue(), accessoryEntity.getHasQrCodeAndIsOwner(), accessoryEntity.getName(), false, 12));
        return Unit.INSTANCE;
    }
}
