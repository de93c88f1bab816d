/*
 * Handles one movement reading for a HandsfreeLockViewModel. invoke creates a new instance holding
 * the unboxed Boolean and runs its body at once with kotlin.Unit as the resumed value.
 */
package app.compose;

import app.ui3.ResultUtils;

public final class MovementFlagLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean moving;
    public final HandsfreeLockViewModel owner;

    public MovementFlagLambda(HandsfreeLockViewModel handsfreeLockViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = handsfreeLockViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        MovementFlagLambda movementFlagLambda = new MovementFlagLambda(this.owner, continuation);
        movementFlagLambda.moving = ((Boolean) value).booleanValue();
        return movementFlagLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null p1 throws NullPointerException on unboxing, before create runs.
        MovementFlagLambda lambda = (MovementFlagLambda) create(Boolean.valueOf(((Boolean) p1).booleanValue()), (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        boolean isMoving = this.moving;
        HandsfreeLockViewModel handsfreeLockViewModel = this.owner;
        // Both conditions are needed. With handsfreeEnabled true and moving true the window
        // resets; with handsfreeEnabled false and moving true, or with moving false, nothing
        // changes.
        if (handsfreeLockViewModel.handsfreeEnabled && isMoving) {
            HandsfreeLockViewModel.access$resetWindow(handsfreeLockViewModel);
        }
        return kotlin.Unit.INSTANCE;
    }
}
