package app.compose;

import app.ui3.ResultUtils;

import com.bravenex.xlock.dto.ConnectionState;

public final class ConnectedCallbackLambda extends jd.i implements rd.e_2 {
    public final HandsfreeFlagViewModel owner;

    public ConnectedCallbackLambda(HandsfreeFlagViewModel handsfreeFlagViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.owner = handsfreeFlagViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        return new ConnectedCallbackLambda(this.owner, continuation);
    }

    /**
     * The ConnectionState is passed to i and not kept, so every emission has the same effect
     * whatever its value, null included.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ConnectionState state = (ConnectionState) p1;
        ConnectedCallbackLambda lambda = (ConnectedCallbackLambda) i((hd.c_2) p2, state);
        dd.z_2 unit = dd.z_2.a;
        lambda.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        // Set to true on every emission; nothing in this class ever sets it back to false.
        this.owner.handsfreeRequested = true;
        me.b_2.a.a("Connected, setting didNotShowNotificationYet to true");
        return dd.z_2.a;
    }
}
