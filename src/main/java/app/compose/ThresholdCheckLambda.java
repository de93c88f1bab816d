/*
 * Compares one movement level against a HandsfreeLockViewModel's threshold. invoke stores the
 * level as a float in a new instance and runs the body once, which either starts the movement
 * window or resets it.
 */
package app.compose;

import app.ui3.ResultUtils;

public final class ThresholdCheckLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public float level;
    public final HandsfreeLockViewModel owner;

    public ThresholdCheckLambda(HandsfreeLockViewModel handsfreeLockViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = handsfreeLockViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ThresholdCheckLambda thresholdCheckLambda = new ThresholdCheckLambda(this.owner, continuation);
        thresholdCheckLambda.level = ((Number) value).floatValue();
        return thresholdCheckLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ThresholdCheckLambda thresholdCheckLambda = (ThresholdCheckLambda) create(Float.valueOf(((Number) p1).floatValue()), (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        thresholdCheckLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The comparison is strictly greater, so a level equal to the threshold resets the window.
        // With threshold 2.0, readings of 2.5 and then 3.0 open the window once, at the time of
        // the first; a later 2.0 resets it.
        if (this.level > this.owner.movementThreshold) {
            HandsfreeLockViewModel handsfreeLockViewModel = this.owner;
            // Zero means no window is open, so only the first reading above the threshold records
            // the start time and later high readings leave it alone.
            if (handsfreeLockViewModel.windowStartMillis == 0) {
                handsfreeLockViewModel.windowStartMillis = System.currentTimeMillis();
            }
        } else {
            HandsfreeLockViewModel.access$resetWindow(this.owner);
        }
        return kotlin.Unit.INSTANCE;
    }
}
