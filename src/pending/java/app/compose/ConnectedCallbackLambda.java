/*
 * Reacts to a ConnectionState emission for a HandsfreeFlagViewModel by setting its
 * handsfreeRequested flag to true and writing a Timber debug message.
 */
package app.compose;

import app.ui3.ResultUtils;

import com.bravenex.xlock.dto.ConnectionState;

public final class ConnectedCallbackLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HandsfreeFlagViewModel owner;

    public ConnectedCallbackLambda(HandsfreeFlagViewModel handsfreeFlagViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = handsfreeFlagViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The ConnectionState is dropped here, so the body acts the same for every state it
        // receives.
        return new ConnectedCallbackLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 of another type throws ClassCastException before the flag is set, while a null p1
        // passes the cast.
        ConnectionState state = (ConnectionState) p1;
        ConnectedCallbackLambda lambda = (ConnectedCallbackLambda) create(state, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // This lambda only ever sets the flag to true, so repeated emissions leave it true.
        this.owner.handsfreeRequested = true;
        timber.log.Timber.Forest.d("Connected, setting didNotShowNotificationYet to true");
        return kotlin.Unit.INSTANCE;
    }
}
