package app.event;

import app.connection.FlowStateHolder;

import app.ui3.Preconditions;

import com.bravenex.xlockprotocol.dto.DetectedFormFactorNotification;
import com.bravenex.xlockprotocol.dto.XLNotificationBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProtocolEventHandler extends SuspendLambda implements Function2 {
    public Object message;
    public final DeviceLockViewModel owner;
    public ProtocolEventHandler(final DeviceLockViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        final ProtocolEventHandler obj = new ProtocolEventHandler(this.owner, completion);
        obj.message = value;
        return obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh handler for its own message; a first argument that is not an
        // XLNotificationBase fails the cast.
        return ((ProtocolEventHandler) this.i((Continuation) p2, (XLNotificationBase) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Preconditions.throwIfFailure(result);
        final XLNotificationBase xlNotificationBase = (XLNotificationBase) this.message;
        final DeviceLockViewModel owner = this.owner;
        ((FlowStateHolder) owner.appLifecycle).publish(xlNotificationBase);
        // Only DetectedFormFactorNotification is also published to deviceStateFlow, after
        // appLifecycle has already received it.
        if (xlNotificationBase instanceof DetectedFormFactorNotification) {
            ((FlowStateHolder) owner.deviceStateFlow).publish(xlNotificationBase);
        }
        return Unit.INSTANCE;
    }
}
