/*
 * A coroutine body that shows a loading overlay on the PinManager's dialog manager, with
 * SetupScreenContent as the overlay's Compose content. invoke builds a fresh instance through
 * create and runs its body at once with Unit. The body has no suspension point, so it finishes in
 * that single pass.
 */
package app.sync2;

import app.ui3.ResultUtils;
import com.bravenex.ralsarix.manager.UiStateHolder;

public final class AuthStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PinManager pinManager;

    public AuthStateCollector(PinManager pinManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pinManager = pinManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AuthStateCollector(this.pinManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        AuthStateCollector authStateCollector = (AuthStateCollector) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value invokeSuspend returns is dropped, and invoke always hands back Unit.
        authStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming value is checked before any UI work, so a failure stops the body before the
        // overlay is shown.
        ResultUtils.throwIfFailure(obj);
        PinManager pinManager = this.pinManager;
        UiStateHolder uiStateHolder = pinManager.dialogManager;
        SetupScreenContent setupScreenContent = new SetupScreenContent(pinManager);
        // The content lambda is a ComposableLambdaImpl with key 1055892147 and tracking on,
        // wrapping SetupScreenContent. The three booleans and 0.32f are passed through unchanged.
        uiStateHolder.showLoading(false, true, true, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1055892147, true, setupScreenContent), 0.32f);
        return kotlin.Unit.INSTANCE;
    }
}
