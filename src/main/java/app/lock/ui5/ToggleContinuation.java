/*
 * Suspend lambda that returns the Boolean it is invoked with: create stores the argument in value,
 * and invoke runs invokeSuspend on that new instance and returns its result. For example,
 * invoke(true, cont) yields Boolean.TRUE.
 */
package app.lock.ui5;

import app.ui3.ResultUtils;

public final class ToggleContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;

    /**
     * i is the lambda's arity; create always passes 2, matching invoke's two arguments.
     */
    public ToggleContinuation(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ToggleContinuation toggleContinuation = new ToggleContinuation(2, continuation);
        toggleContinuation.value = ((Boolean) value).booleanValue();
        return toggleContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        // Unlike lambdas that return Unit, this one hands back the value from invokeSuspend.
        return ((ToggleContinuation) create(flag, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Handles a failed result before the flag is returned; invoke always passes Unit here.
        ResultUtils.throwIfFailure(obj);
        return Boolean.valueOf(this.value);
    }
}
