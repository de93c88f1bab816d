/*
 * A one-argument suspend function whose behaviour depends on index: invoke builds a fresh copy
 * bound to the continuation it is given and runs that copy's body at once with Unit. With index 0
 * the call yields the Integer 1; with any other index the copy gets index 1 and invoke yields
 * null. Neither body ever returns COROUTINE_SUSPENDED.
 */
package app.accessory.sync2;

import app.ui3.ResultUtils;

public final class DelayedSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Only 0 is told apart; every other value behaves like 1.
     */
    public final int index;

    public DelayedSuspendLambda(int arity, kotlin.coroutines.Continuation completion, int index) {
        super(arity, completion);
        this.index = index;
    }

    @Override
    public final Object invoke(Object continuation) {
        switch(index) {
            case 0:
            DelayedSuspendLambda  lambda = new DelayedSuspendLambda(1, (kotlin.coroutines.Continuation)continuation, 0);
            // The body's Integer 1 is returned straight to the caller.
            return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                DelayedSuspendLambda other = new DelayedSuspendLambda(1, (kotlin.coroutines.Continuation)continuation, 1);
                // The body's null return is dropped, and invoke falls through to return null.
                other.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
        }
    return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(index) {
            case 0:
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwIfFailure(result);
            return new Integer(1);
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure(result);
                return null;
        }
    }
}
