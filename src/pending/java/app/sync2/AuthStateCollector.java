package app.sync2;

import app.ui3.ResultUtils;
import com.bravenex.ralsarix.manager.UiStateHolder;

/**
 * Shows the PIN setup confirmation dialog and completes at once; l() never returns the suspension
 * marker.
 */
public final class AuthStateCollector extends jd.i implements kotlin.jvm.functions.Function2 {
    public final PinManager pinManager;

    public AuthStateCollector(PinManager pinManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pinManager = pinManager;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AuthStateCollector(this.pinManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Bd.x_2 scope = (Bd.x_2) obj;
        // The scope argument is not passed to the new collector; a fresh one is made on every
        // invoke.
        AuthStateCollector authStateCollector = (AuthStateCollector) i((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        authStateCollector.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        PinManager pinManager = this.pinManager;
        UiStateHolder uiStateHolder = pinManager.dialogManager;
        // The content is rebuilt on each run, so it captures the current pinManager.
        SetupScreenContent setupScreenContent = new SetupScreenContent(pinManager);
        uiStateHolder.show(false, new androidx.compose.runtime.internal.ComposableLambdaImpl(1055892147, true, setupScreenContent));
        return kotlin.Unit.INSTANCE;
    }
}
