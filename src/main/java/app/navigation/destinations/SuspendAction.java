/*
 * Coroutine body that calls a callback with a NavController once the coroutine runs. create copies
 * the callback and controller into a fresh instance bound to the given continuation, and
 * invokeSuspend runs the callback.
 */
package app.navigation.destinations;

import kotlin.ResultKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Suspend block that passes the NavController to a navigation callback. */

public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    public final NavController state;

    public SuspendAction(final Function1 block, final NavController state, final Continuation continuation) {
        // The arity of 2 matches Function2: one argument for the scope value and one for the
        // continuation.
        super(2, continuation);
        this.block = block;
        this.state = state;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new SuspendAction(this.block, this.state, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // create ignores the scope value. A fresh instance is made for every call, so each run
        // gets its own continuation.
        final SuspendAction action = (SuspendAction) this.create(scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        // The body never suspends, so the result of invokeSuspend is discarded and Unit is
        // returned directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the callback is run.
        ResultKt.throwOnFailure($result);
        this.block.invoke(this.state);
        return Unit.INSTANCE;
    }
}
