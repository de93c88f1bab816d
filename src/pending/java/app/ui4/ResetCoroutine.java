package app.ui4;

import app.ui3.r7_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that calls L0.r_2.b on the stored value. It never suspends and always completes
 * with Unit.
 */
public final class ResetCoroutine extends jd.i implements Function2 {
    public final L0.r_2 store;

    public ResetCoroutine(L0.r_2 focusRequester, Continuation continuation) {
        super(2, continuation);
        this.store = focusRequester;
    }

    @Override
    public final Continuation i(Continuation continuation, Object value) {
        // Each run gets a fresh instance bound to the given continuation and sharing the same
        // store.
        return new ResetCoroutine(this.store, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Bd.x_2 coroutineScope = (Bd.x_2) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        ResetCoroutine updating = (ResetCoroutine) i(continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        updating.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // r7_2.c runs on the result before L0.r_2.b is called.
        r7_2.c(result);
        L0.r_2.b(this.store);
        return Unit.INSTANCE;
    }
}
