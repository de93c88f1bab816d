/*
 * Coroutine lambda that receives a Boolean and stores it in the view model's isChecking
 * MutableState. invoke boxes the flag back, lets create build a new instance carrying it with the
 * continuation, and calls invokeSuspend on that instance immediately. No step suspends, so Unit
 * comes back as soon as the write is done.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;


import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// Suspend lambda that stores each received flag in the view model's isChecking state.
public final class DialogFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it; the constructor alone leaves it false.
     */
    public boolean value;
    public final EnsureDeviceConnectedViewModel state;

    public DialogFlagUpdater(EnsureDeviceConnectedViewModel receiver, Continuation completion) {
        super(2, completion);
        this.state = receiver;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        DialogFlagUpdater updater = new DialogFlagUpdater(this.state, completion);
        updater.value = ((Boolean) value).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object invariant, Object obj) {
        boolean it = ((Boolean) invariant).booleanValue();
        // Each call gets its own instance, so the flag read later is the one passed in this call.
        DialogFlagUpdater updater = (DialogFlagUpdater) create(Boolean.valueOf(it), (Continuation) obj);
        Unit result = Unit.INSTANCE;
        updater.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value from invoke is Unit, so this check passes on that path.
        kotlin.ResultKt.throwOnFailure(result);
        // The value is written through a cast to MutableState, which fails if isChecking() returns
        // any other type.
        boolean it = this.value;
        ((MutableState) this.state.isChecking()).setValue(Boolean.valueOf(it));
        return Unit.INSTANCE;
    }
}
