package app.sync2;

import app.ui3.ResultUtils;
import com.bravenex.ralsarix.manager.UiStateHolder;

/**
 * Shows the PIN setup confirmation dialog and completes at once; l() never returns the suspension
 * marker.
 */
public final class AuthStateCollector extends jd.i implements rd.e_2 {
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
        dd.z_2 unit = kotlin.Unit.INSTANCE;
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
        uiStateHolder.show(false, new C0.g_2(setupScreenContent, true, 1055892147));
        return kotlin.Unit.INSTANCE;
    }
}
