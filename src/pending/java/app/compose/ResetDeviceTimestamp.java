package app.compose;

import com.bravenex.xlock.dto.ConnectionState;

import coroutines.SuspendContinuation;

import functions.BinaryFunction;

import intrinsics.SuspendMarker;

import lang.Done;

import support.Preconditions;

import suspension.SuspendBlock;

/**
 * Each ConnectionState emission resets lastOpenTimeMs to 0. The emitted value itself is not used.
 */
public final class ResetDeviceTimestamp extends SuspendBlock implements BinaryFunction {
    public final KeylessOpenController state;

    public ResetDeviceTimestamp(KeylessOpenController keylessOpenController, SuspendContinuation continuation) {
        super(2, continuation);
        this.state = keylessOpenController;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        // The argument is not kept, because execute never reads it.
        return new ResetDeviceTimestamp(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionState connectionState = (ConnectionState) obj;
        ResetDeviceTimestamp resetDeviceTimestamp = (ResetDeviceTimestamp) create((SuspendContinuation) obj2, connectionState);
        Done done = Done.INSTANCE;
        resetDeviceTimestamp.execute(done);
        return done;
    }

    @Override
    public final Object execute(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Preconditions.throwIfFailure(obj);
        // Rethrow above ensures a failure leaves the timestamp untouched.
        this.state.lastOpenTimeMs = 0L;
        return Done.INSTANCE;
    }
}
