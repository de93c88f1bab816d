package app.compose;

import com.bravenex.xlock.dto.ConnectionState;

import coroutines.SuspendContinuation;

import functions.BinaryFunction;

import intrinsics.SuspendMarker;

import lang.Done;

import log.AppLogger;

import support.Preconditions;

import suspension.SuspendBlock;

/**
 * On each ConnectionState emission, records the connection time and arms firstOpenPending.
 */
public final class MarkConnectedCoroutine extends SuspendBlock implements BinaryFunction {
    public final ConnectionWarmupController state;

    public MarkConnectedCoroutine(ConnectionWarmupController connectionWarmupController, SuspendContinuation continuation) {
        super(2, continuation);
        this.state = connectionWarmupController;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        return new MarkConnectedCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionState connectionState = (ConnectionState) obj;
        MarkConnectedCoroutine markConnectedCoroutine = (MarkConnectedCoroutine) create((SuspendContinuation) obj2, connectionState);
        Done done = Done.INSTANCE;
        markConnectedCoroutine.execute(done);
        return done;
    }

    @Override
    public final Object execute(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Preconditions.throwIfFailure(obj);
        ConnectionWarmupController connectionWarmupController = this.state;
        // Wall-clock time, so later comparisons shift if the device clock is changed.
        connectionWarmupController.connectedAtMs = System.currentTimeMillis();
        connectionWarmupController.firstOpenPending = true;
        // The log text names the flag didNotShowNotificationYet. In this class that flag is
        // firstOpenPending.
        AppLogger.Logger2.log("Connected at " + connectionWarmupController.connectedAtMs + ", setting didNotShowNotificationYet to true");
        return Done.INSTANCE;
    }
}
