package app.accessory;

import kotlin.ResultKt;

import kotlin.Unit;

import java.io.Serializable;
import java.util.List;

public final class MergeFourListsSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements kotlin.jvm.functions.Function5 {

    public List first;
    public List second;
    public List third;
    public List fourth;

    @Override public final Object a(Object arg1, Object arg2, Object arg3, Object arg4, Serializable arg5) {
        List firstTemp = (List) arg1;
        List secondTemp = (List) arg2;
        List thirdTemp = (List) arg3;
        List fourthTemp = (List) arg4;
        kotlin.coroutines.Continuation continuation;
        {
            continuation = (kotlin.coroutines.Continuation) arg5;
        }
        // Each call gets its own instance, so the four lists never cross between invocations;
        // arity 5 counts the four lists and the continuation.
        MergeFourListsSuspend lambda = new MergeFourListsSuspend(5, continuation);
        // passed-in params
        {
            lambda.first = firstTemp;
            lambda.second = secondTemp;
            lambda.third = thirdTemp;
            lambda.fourth = fourthTemp;
        }
        // The new instance runs straight away with Unit.INSTANCE as its resume value.
        return lambda.l(Unit.INSTANCE);
    }
    @Override public final Object invokeSuspend(Object outcome) {
        Object resultTemp = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // check failure cause
        ResultKt.throwOnFailure(outcome);

        List result;
        List list = first;
        List list2 = second;
        List list3 = third;
        List zenList4 = fourth;
        {
            // The lists are combined left to right through ed.l_2.O: first with second, then that
            // with third, then with fourth.
            result = ed.l_2.O(list, list2);
        }
        result = ed.l_2.O(result, list3);
        result = ed.l_2.O(result, zenList4) ;

        return result;
    }

    public MergeFourListsSuspend(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
