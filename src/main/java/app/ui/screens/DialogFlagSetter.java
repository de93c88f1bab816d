/*
 * Coroutine lambda over a Boolean. invoke unboxes the argument, create builds a fresh instance
 * holding that value and the continuation, and invokeSuspend writes the value into the
 * MutableState returned by isChecking. It runs straight through with no suspension point and
 * returns Unit.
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
public final class DialogFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the Boolean in create; a null argument would already fail the unboxing in
     * invoke.
     */
    public boolean value;
    public final EnsureDeviceConnectedViewModel state;

    public DialogFlagSetter(EnsureDeviceConnectedViewModel receiver, Continuation completion) {
        super(2, completion);
        this.state = receiver;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        DialogFlagSetter created = new DialogFlagSetter(this.state, completion);
        // Unboxes again because create receives the value boxed by invoke.
        created.value = ((Boolean) value).booleanValue();
        return created;
    }

    @Override
    public final Object invoke(Object invariant, Object obj) {
        boolean it = ((Boolean) invariant).booleanValue();
        DialogFlagSetter created = (DialogFlagSetter) create(Boolean.valueOf(it), (Continuation) obj);
        Unit result = Unit.INSTANCE;
        created.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On the invoke path the result is always Unit, so this never throws there.
        kotlin.ResultKt.throwOnFailure(result);
        // isChecking() is cast to MutableState, so it must return one or the cast throws; Compose
        // readers of that state see each new value.
        boolean it = this.value;
        ((MutableState) this.state.isChecking()).setValue(Boolean.valueOf(it));
        return Unit.INSTANCE;
    }
}
