/*
 * A suspend lambda that forwards each protocol notification to the owner's primary shared flow,
 * and also to the secondary flow when it is a DetectedFormFactorNotification. These are the same
 * two flows whose replay caches DisconnectHandler clears on disconnect. create stores the value in
 * message on a fresh copy, and invoke runs it at once through invokeSuspend, which returns Unit
 * without suspending.
 */
package app.event;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.DetectedFormFactorNotification;
import com.bravenex.xlockprotocol.dto.XLNotificationBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProtocolEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final DeviceLockViewModel owner;
    public ProtocolEventHandler(final DeviceLockViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final ProtocolEventHandler obj = new ProtocolEventHandler(this.owner, completion);
        obj.message = value;
        return obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProtocolEventHandler) this.create((XLNotificationBase) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // invoke casts p1 to XLNotificationBase before create, so a value of any other type fails
        // there with ClassCastException.
        final XLNotificationBase xlNotificationBase = (XLNotificationBase) this.message;
        final DeviceLockViewModel owner = this.owner;
        ((MutableSharedFlow) owner.primary).tryEmit(xlNotificationBase);
        // tryEmit does not suspend, and its boolean result is not checked here. Form-factor
        // notifications reach both flows, and all others reach only primary.
        if (xlNotificationBase instanceof DetectedFormFactorNotification) {
            ((MutableSharedFlow) owner.secondary).tryEmit(xlNotificationBase);
        }
        return Unit.INSTANCE;
    }
}
