package app.compose;

import app.ui3.ResultUtils;

public final class RefreshSuspendLambda extends jd.i implements rd.e_2 {
    public final HandsfreeLockViewModel owner;

    public RefreshSuspendLambda(HandsfreeLockViewModel handsfreeLockViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.owner = handsfreeLockViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        return new RefreshSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Bd.x_2 coroutineScope = (Bd.x_2) p1;
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) i((hd.c_2) p2, coroutineScope);
        dd.z_2 unit = dd.z_2.a;
        lambda.l(unit);
        return unit;
    }

    /**
     * If throwIfFailure throws, refresh is never called.
     */
    @Override
    public final Object l(Object result) {
        id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        this.owner.refresh();
        return dd.z_2.a;
    }
}
