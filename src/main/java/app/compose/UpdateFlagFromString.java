/*
 * Turns each emitted string into the hasAppPinSet flag of a KeylessOpenController. create stores
 * the string, invoke runs the body on that fresh instance, and invokeSuspend sets the flag from
 * whether the string is null.
 */
package app.compose;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Sets hasAppPinSet from each emitted string. The check runs at once and always returns Unit.
 */
public final class UpdateFlagFromString extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final KeylessOpenController state;

    public UpdateFlagFromString(KeylessOpenController keylessOpenController, Continuation continuation) {
        super(2, continuation);
        this.state = keylessOpenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateFlagFromString updateFlagFromString = new UpdateFlagFromString(this.state, continuation);
        // invokeSuspend reads the string from this field, so create must set it before the body
        // runs.
        updateFlagFromString.value = obj;
        return updateFlagFromString;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateFlagFromString updateFlagFromString = (UpdateFlagFromString) create((String) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        updateFlagFromString.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any non-null value, whatever its content, sets the flag to true; only null sets it to
        // false.
        this.state.setHasAppPinSet(((String) this.value) != null);
        return Unit.INSTANCE;
    }
}
