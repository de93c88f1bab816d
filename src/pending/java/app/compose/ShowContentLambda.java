package app.compose;

import app.ui3.ResultUtils;

public final class ShowContentLambda extends jd.i implements rd.e_2 {
    public final HandsfreeLockViewModel owner;

    public ShowContentLambda(HandsfreeLockViewModel handsfreeLockViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.owner = handsfreeLockViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        return new ShowContentLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Bd.x_2 coroutineScope = (Bd.x_2) p1;
        ShowContentLambda lambda = (ShowContentLambda) i((hd.c_2) p2, coroutineScope);
        dd.z_2 unit = dd.z_2.a;
        lambda.l(unit);
        return unit;
    }

    /**
     * Each run builds a new C0.g_2 around a kind-0 ScreenContentLambda2 bound to owner, always
     * with the same flag true and key -1374765380.
     */
    @Override
    public final Object l(Object result) {
        id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        HandsfreeLockViewModel handsfreeLockViewModel = this.owner;
        handsfreeLockViewModel.dialogManager.e(true, new C0.g_2(new ScreenContentLambda2(0, handsfreeLockViewModel), true, -1374765380));
        return dd.z_2.a;
    }
}
