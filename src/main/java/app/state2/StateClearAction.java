/*
 * Coroutine body run for each ConnectionState: when the state is a DisconnectedState it empties
 * the entries of the owning AccessoryMetadataStore, and any other state leaves them as they are.
 */
package app.state2;

import kotlin.Unit;

import com.bravenex.xlock.dto.ConnectionState;

import com.bravenex.xlock.dto.DisconnectedState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui3.ResultUtils;

public final class StateClearAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The connection state handed to create; each run reads it once.
     */
    public Object state;
    public final AccessoryMetadataStore this$0;

    public StateClearAction(AccessoryMetadataStore accessoryMetadataStore, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accessoryMetadataStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        StateClearAction action = new StateClearAction(this.this$0, completion);
        action.state = obj;
        return action;
    }

    @Override
    public final Object invoke(Object connectionState, Object continuation) {
        ConnectionState connection = (ConnectionState) connectionState;
        // A new instance per value means each run reads its own state field.
        StateClearAction action = (StateClearAction) create(connection, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Completes synchronously; it never suspends.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        ConnectionState connectionState = (ConnectionState) this.state;
        // A null state is not a DisconnectedState, so it clears nothing.
        if (connectionState instanceof DisconnectedState) {
            // The entries collection is cleared in place, so holders of the same collection see it
            // empty.
            this.this$0.getEntries().clear();
        }
        return Unit.INSTANCE;
    }
}
