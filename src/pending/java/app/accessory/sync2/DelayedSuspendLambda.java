package app.accessory.sync2;

import app.ui3.ResultUtils;

/**
 * The index picks the body: 0 returns 1 after rethrowing a failed result, and any other value
 * returns null.
 */
public final class DelayedSuspendLambda extends jd.i implements rd.c_2 {
    public final int index;

    public DelayedSuspendLambda(int arity, hd.c_2 completion, int index) {
        super(arity, completion);
        this.index = index;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call builds a fresh lambda with the same index. Only index 0 hands its result back.
        switch(index) {
            case 0:
            DelayedSuspendLambda  lambda = new DelayedSuspendLambda(1, (hd.c_2)continuation, 0);
            return lambda.l(dd.z_2.a);
            default:
                DelayedSuspendLambda other = new DelayedSuspendLambda(1, (hd.c_2)continuation, 1);
                other.l(dd.z_2.a);
                break;
        }
    return null;
    }

    @Override
    public final Object l(Object result) {
        switch(index) {
            case 0:
            id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
            ResultUtils.throwIfFailure(result);
            return new Integer(1);
            default:
                id.a_2 suspendedMarker = id.a_2.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure(result);
                return null;
        }
    }
}
