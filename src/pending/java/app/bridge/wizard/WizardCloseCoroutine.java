package app.bridge.wizard;

import kotlin.ResultKt;

import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel;

/**
 * Two-argument coroutine body that only navigates the owner back.
 */
public final class WizardCloseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final BridgeWizardViewModel owner;

    public WizardCloseCoroutine(BridgeWizardViewModel bridgeWizardViewModel, kotlin.coroutines.Continuation continuation) {

        super(2, continuation);
        this.owner = bridgeWizardViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {

        // Each run gets a fresh instance bound to the same owner.
        return new WizardCloseCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Builds a new instance for the given continuation and runs it at once, so no state is
        // shared between calls.
        return ((WizardCloseCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Returns without suspending, right after navigateBack.
        owner.navigateBack();
        return kotlin.Unit.INSTANCE;
    }
}
