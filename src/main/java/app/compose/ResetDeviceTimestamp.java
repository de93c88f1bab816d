/*
 * Clears the last-open time on a KeylessOpenController by setting it to zero each time a
 * ConnectionState arrives. The connection state itself is not read: create drops it, and
 * invokeSuspend only writes the timestamp. Runs without suspending and returns Unit.
 */
package app.compose;

import com.bravenex.xlock.dto.ConnectionState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetDeviceTimestamp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeylessOpenController state;

    public ResetDeviceTimestamp(KeylessOpenController keylessOpenController, Continuation continuation) {
        super(2, continuation);
        this.state = keylessOpenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetDeviceTimestamp(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast rejects any other type with ClassCastException; create then ignores the value.
        ConnectionState connectionState = (ConnectionState) obj;
        ResetDeviceTimestamp resetDeviceTimestamp = (ResetDeviceTimestamp) create(connectionState, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        resetDeviceTimestamp.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Zero is written on every emission, including repeats of the same state.
        this.state.setLastOpenTimeMs(0L);
        return Unit.INSTANCE;
    }
}
