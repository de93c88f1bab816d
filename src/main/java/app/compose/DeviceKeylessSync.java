/*
 * Copies the keyless settings of each DeviceEntity it receives onto a KeylessOpenController,
 * working as a two-argument suspend lambda. invoke builds a fresh instance through create, which
 * stores the entity in the entity field. It then runs invokeSuspend, which reads the enabled flag
 * and the threshold from that entity and sets both on the shared controller. No step suspends.
 */
package app.compose;

import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeviceKeylessSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object entity;
    public final KeylessOpenController state;

    public DeviceKeylessSync(KeylessOpenController keylessOpenController, Continuation continuation) {
        super(2, continuation);
        this.state = keylessOpenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceKeylessSync deviceKeylessSync = new DeviceKeylessSync(this.state, continuation);
        // The value reaches invokeSuspend only through this field, because invokeSuspend receives
        // nothing but the resume result.
        deviceKeylessSync.entity = obj;
        return deviceKeylessSync;
    }

    /**
     * Runs at once on a fresh block holding the entity. The result is always Unit, never a
     * suspension.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceKeylessSync deviceKeylessSync = (DeviceKeylessSync) create((DeviceEntity) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        deviceKeylessSync.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure; invoke always passes Unit, so a call
        // from invoke does not throw here.
        ResultKt.throwOnFailure(obj);
        DeviceEntity deviceEntity = (DeviceEntity) this.entity;
        KeylessOpenController keylessOpenController = this.state;
        // Both values come from the same entity, the one create stored for this run.
        keylessOpenController.setKeylessEnabled(deviceEntity.getKeyless());
        keylessOpenController.setKeylessThreshold(deviceEntity.getKeylessThreshold());
        return Unit.INSTANCE;
    }
}
