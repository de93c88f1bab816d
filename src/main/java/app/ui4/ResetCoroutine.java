/*
 * Each call to invoke makes a fresh instance bound to the given continuation and runs its
 * invokeSuspend at once, passing Unit as the result. That run checks the incoming result and then
 * asks the stored FocusRequester for focus.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that calls FocusRequester.requestFocus on the stored value. It never suspends and always completes
 * with Unit.
 */
public final class ResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy that create makes, so each run targets the same FocusRequester.
     */
    public final androidx.compose.ui.focus.FocusRequester store;

    public ResetCoroutine(androidx.compose.ui.focus.FocusRequester focusRequester, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.store = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the continuation is new, so each launch gets its own
        // state object.
        return new ResetCoroutine(this.store, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call leaves the caller's object reusable. invokeSuspend is then given
        // Unit, which passes its throwOnFailure check.
        ResetCoroutine updating = (ResetCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        updating.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // ResultKt.throwOnFailure runs on the result before FocusRequester.requestFocus is called.
        kotlin.ResultKt.throwOnFailure(result);
        app.compose.JavaBridges.requestFocus(this.store);
        return Unit.INSTANCE;
    }
}
