package app.compose;

import app.ui3.ResultUtils;

public final class MovementFlagLambda extends jd.i implements rd.e_2 {
    public boolean moving;
    public final HandsfreeLockViewModel owner;

    public MovementFlagLambda(HandsfreeLockViewModel handsfreeLockViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.owner = handsfreeLockViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        MovementFlagLambda movementFlagLambda = new MovementFlagLambda(this.owner, continuation);
        movementFlagLambda.moving = ((Boolean) value).booleanValue();
        return movementFlagLambda;
    }

    /**
     * p1 must be a Boolean. A null p1 throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        MovementFlagLambda lambda = (MovementFlagLambda) i((hd.c_2) p2, Boolean.valueOf(((Boolean) p1).booleanValue()));
        dd.z_2 unit = dd.z_2.a;
        lambda.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        boolean isMoving = this.moving;
        HandsfreeLockViewModel handsfreeLockViewModel = this.owner;
        // The window is reset only when handsfree is enabled and movement is reported. A false
        // flag, or a disabled owner, leaves the window as it is.
        if (handsfreeLockViewModel.handsfreeEnabled && isMoving) {
            HandsfreeLockViewModel.access$resetWindow(handsfreeLockViewModel);
        }
        return dd.z_2.a;
    }
}
