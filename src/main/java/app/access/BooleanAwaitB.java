/*
 * Suspend lambda of two arguments whose result is the Boolean passed first. Each invoke goes
 * through create for a new instance holding that Boolean, then calls invokeSuspend with Unit,
 * which rethrows a failed result and otherwise returns the stored value in one step.
 */
package app.access;

import app.ui3.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// Suspend lambda that returns the Boolean it was called with
public final class BooleanAwaitB extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public BooleanAwaitB(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanAwaitB lambda = new BooleanAwaitB(2, continuation);
        // Unboxing fails with an exception if the argument is null or not a Boolean.
        lambda.value = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanAwaitB) this.create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        return this.value;
    }
}
