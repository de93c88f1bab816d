// Library copy (stays out of the build): androidx.compose.foundation gestures/scroll internals (README: scroll/gesture)
package scroll.gesture;

import app.ui3.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument suspend block that calls finish on its scroller and returns without suspending.
 */
public final class ScrollEndSuspend extends SuspendLambda implements Function2 {
    public final Scroller scroller;

    public ScrollEndSuspend(Scroller scroller, Continuation continuation) {
        super(2, continuation);
        this.scroller = scroller;
    }

    /**
     * Makes a fresh instance tied to the continuation argument and runs its body straight away
     * with Unit. The scope is only cast, never used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ScrollEndSuspend) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Keeps just the scroller; the second argument is discarded.
     */
    @Override
    public final Continuation create(Continuation continuation, Object continuationValue) {
        return new ScrollEndSuspend(this.scroller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before finish, so finish is reached only on success.
        ResultUtils.throwIfFailure(result);
        this.scroller.finish();
        return Unit.INSTANCE;
    }
}
