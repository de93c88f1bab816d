/*
 * Opens a bottom sheet for a HandsfreeLockViewModel when run as a coroutine. invoke makes a fresh
 * instance through create and runs its body once, and the body hands the dialog manager a
 * composable built around the view model's screen content.
 */
package app.compose;

import app.ui3.ResultUtils;

public final class ShowContentLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HandsfreeLockViewModel owner;

    public ShowContentLambda(HandsfreeLockViewModel handsfreeLockViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = handsfreeLockViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The CoroutineScope passed in is not kept; the new instance needs only owner.
        return new ShowContentLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is not a CoroutineScope throws ClassCastException before the sheet is shown.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        ShowContentLambda lambda = (ShowContentLambda) create(coroutineScope, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * Each run builds a new androidx.compose.runtime.internal.ComposableLambdaImpl around a kind-0 ScreenContentLambda2 bound to owner, always
     * with the same flag true and key -1374765380.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body receives kotlin.Unit from invoke, so throwOnFailure passes and showBottomSheet
        // runs on that path.
        kotlin.ResultKt.throwOnFailure(result);
        HandsfreeLockViewModel handsfreeLockViewModel = this.owner;
        handsfreeLockViewModel.dialogManager.showBottomSheet(true, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1374765380, true, new ScreenContentLambda2(0, handsfreeLockViewModel)));
        return kotlin.Unit.INSTANCE;
    }
}
