/*
 * Concatenates four lists in order, as a suspend function of four arguments plus a continuation.
 * invoke casts the arguments, stores them in a new instance's fields and runs invokeSuspend on
 * that instance. invokeSuspend joins the lists without suspending and returns the joined list
 * directly.
 */
package app.accessory;

import java.io.Serializable;
import java.util.List;

public final class MergeFourListsSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {

    public List first;
    public List second;
    public List third;
    public List fourth;

    /**
     * arg1 to arg4 must be Lists and arg5 a Continuation; any other type fails its cast with
     * ClassCastException before anything runs.
     */
    @Override public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        List firstTemp = (List) arg1;
        List secondTemp = (List) arg2;
        List thirdTemp = (List) arg3;
        List fourthTemp = (List) arg4;
        kotlin.coroutines.Continuation continuation;
        {
            continuation = (kotlin.coroutines.Continuation) arg5;
        }
        // A fresh instance per call keeps one call's lists apart from another's and leaves the
        // instance invoke was called on unchanged.
        MergeFourListsSuspend lambda = new MergeFourListsSuspend(5, continuation);
        // passed-in params
        {
            lambda.first = firstTemp;
            lambda.second = secondTemp;
            lambda.third = thirdTemp;
            lambda.fourth = fourthTemp;
        }
        // The new instance runs straight away with kotlin.Unit.INSTANCE as its resume value.
        return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }
    @Override public final Object invokeSuspend(Object outcome) {
        Object resultTemp = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // check failure cause
        kotlin.ResultKt.throwOnFailure(outcome);

        List result;
        List list = first;
        List list2 = second;
        List list3 = third;
        List zenList4 = fourth;
        {
            // The lists are combined left to right through CollectionsKt.plus: first with second, then that
            // with third, then with fourth.
            result = kotlin.collections.CollectionsKt.plus((java.util.Collection) list, list2);
        }
        // For example [1], [2, 3], [] and [4] give [1, 2, 3, 4]; each plus builds a new list, so
        // the input lists are not modified.
        result = kotlin.collections.CollectionsKt.plus((java.util.Collection) result, list3);
        result = kotlin.collections.CollectionsKt.plus((java.util.Collection) result, zenList4) ;

        return result;
    }

    public MergeFourListsSuspend(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
