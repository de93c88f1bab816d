/*
 * A suspend lambda that receives connection-state values. When a value is a DisconnectedState, it
 * clears the replay caches of the owner's primary and secondary shared flows, so collectors that
 * subscribe afterwards are not replayed values from before the disconnect. create makes a copy
 * holding the incoming value in event, and invoke runs that copy straight through invokeSuspend,
 * which returns Unit without suspending.
 */
package app.event;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.ResultKt;

import com.bravenex.xlock.dto.ConnectionState;
import com.bravenex.xlock.dto.DisconnectedState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisconnectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final DeviceLockViewModel owner;
    public DisconnectHandler(final DeviceLockViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per value keeps each state in its own copy and leaves this instance
        // unchanged, so one handler can serve many emissions.
        final DisconnectHandler obj = new DisconnectHandler(this.owner, completion);
        obj.event = value;
        return obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DisconnectHandler) this.create((ConnectionState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any flow is touched.
        ResultKt.throwOnFailure(result);
        // Every other ConnectionState leaves both flows and their caches as they are.
        if (this.event instanceof DisconnectedState) {
            final DeviceLockViewModel owner = this.owner;
            ((MutableSharedFlow) owner.primary).resetReplayCache();
            ((MutableSharedFlow) owner.secondary).resetReplayCache();
        }
        return Unit.INSTANCE;
    }
}
