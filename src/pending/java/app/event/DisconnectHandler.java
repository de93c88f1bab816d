package app.event;

import app.connection.FlowStateHolder;

import app.ui3.Preconditions;

import com.bravenex.xlock.dto.ConnectionState;
import com.bravenex.xlock.dto.DisconnectedState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisconnectHandler extends SuspendLambda implements Function2 {
    public Object event;
    public final DeviceLockViewModel owner;
    public DisconnectHandler(final DeviceLockViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        final DisconnectHandler obj = new DisconnectHandler(this.owner, completion);
        obj.event = value;
        return obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh handler holding its own event and runs it at once; a first
        // argument that is not a ConnectionState fails the cast.
        return ((DisconnectHandler) this.i((Continuation) p2, (ConnectionState) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any state is touched.
        Preconditions.throwIfFailure(result);
        // Only DisconnectedState clears both holders; every other state leaves them as they are.
        if (this.event instanceof DisconnectedState) {
            final DeviceLockViewModel owner = this.owner;
            ((FlowStateHolder) owner.appLifecycle).clear();
            ((FlowStateHolder) owner.deviceStateFlow).clear();
        }
        return Unit.INSTANCE;
    }
}
