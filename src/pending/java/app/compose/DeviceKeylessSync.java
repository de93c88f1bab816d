package app.compose;

import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

import coroutines.SuspendContinuation;

import functions.BinaryFunction;

import intrinsics.SuspendMarker;

import lang.Done;

import support.Preconditions;

import suspension.SuspendBlock;

/**
 * Copies the keyless flag and threshold from each emitted DeviceEntity into the controller.
 */
public final class DeviceKeylessSync extends SuspendBlock implements BinaryFunction {
    public Object entity;
    public final KeylessOpenController state;

    public DeviceKeylessSync(KeylessOpenController keylessOpenController, SuspendContinuation continuation) {
        super(2, continuation);
        this.state = keylessOpenController;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        DeviceKeylessSync deviceKeylessSync = new DeviceKeylessSync(this.state, continuation);
        deviceKeylessSync.entity = obj;
        return deviceKeylessSync;
    }

    /**
     * Runs at once on a fresh block holding the entity. The result is always Done, never a
     * suspension.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceKeylessSync deviceKeylessSync = (DeviceKeylessSync) create((SuspendContinuation) obj2, (DeviceEntity) obj);
        Done done = Done.INSTANCE;
        deviceKeylessSync.execute(done);
        return done;
    }

    @Override
    public final Object execute(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any controller state is changed.
        Preconditions.throwIfFailure(obj);
        DeviceEntity deviceEntity = (DeviceEntity) this.entity;
        KeylessOpenController keylessOpenController = this.state;
        keylessOpenController.keylessEnabled = deviceEntity.getKeyless();
        keylessOpenController.keylessThreshold = deviceEntity.getKeylessThreshold();
        return Done.INSTANCE;
    }
}
