/*
 * Records the moment a connection is made on a ConnectionWarmupController. For each
 * ConnectionState received, it stores the current wall-clock time in connectedAtMs, sets
 * firstOpenPending and writes a debug log line. The state value itself is not read, because create
 * discards it. The whole body runs in one step and returns Unit.
 */
package app.compose;

import com.bravenex.xlock.dto.ConnectionState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import timber.log.Timber;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MarkConnectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionWarmupController state;

    public MarkConnectedCoroutine(ConnectionWarmupController connectionWarmupController, Continuation continuation) {
        super(2, continuation);
        this.state = connectionWarmupController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkConnectedCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast only checks the type; an argument that is not a ConnectionState throws
        // ClassCastException.
        ConnectionState connectionState = (ConnectionState) obj;
        MarkConnectedCoroutine markConnectedCoroutine = (MarkConnectedCoroutine) create(connectionState, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        markConnectedCoroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConnectionWarmupController connectionWarmupController = this.state;
        // currentTimeMillis is wall-clock time, so the stored value shifts if the device clock is
        // changed.
        connectionWarmupController.connectedAtMs = System.currentTimeMillis();
        connectionWarmupController.firstOpenPending = true;
        Timber.Forest.d("Connected at " + connectionWarmupController.connectedAtMs + ", setting didNotShowNotificationYet to true");
        return Unit.INSTANCE;
    }
}
