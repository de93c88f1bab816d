package app.accessory;

import app.ui3.r7_2;

import dd.z_2;

import java.io.Serializable;
import java.util.List;

public final class MergeFourListsSuspend extends jd.i
    implements rd.h_2 {

    public List first;
    public List second;
    public List third;
    public List fourth;

    @Override public final Object a(Object arg1, Object arg2, Object arg3, Object arg4, Serializable arg5) {
        List firstTemp = (List) arg1;
        List secondTemp = (List) arg2;
        List thirdTemp = (List) arg3;
        List fourthTemp = (List) arg4;
        hd.c_2 continuation;
        {
            continuation = (hd.c_2) arg5;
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
        // The new instance runs straight away with z_2.a as its resume value.
        return lambda.l(z_2.a);
    }
    @Override public final Object l(Object outcome) {
        Object resultTemp = id.a_2.COROUTINE_SUSPENDED;
        // check failure cause
        r7_2.c(outcome);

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

    public MergeFourListsSuspend(int arity, hd.c_2 continuation) {
        super(arity, continuation);
    }
}
