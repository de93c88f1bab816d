/*
 * A coroutine body with no suspension point that tells the BridgeWizardViewModel to navigate back.
 * create makes a fresh copy for each launch with a new continuation, and invoke runs that copy at
 * once.
 */
package app.bridge.wizard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel;

public final class WizardCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BridgeWizardViewModel owner;

    public WizardCloseCoroutine(BridgeWizardViewModel bridgeWizardViewModel, Continuation continuation) {

        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.owner = bridgeWizardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new WizardCloseCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // create ignores the scope argument obj, and the new copy starts with Unit as its resume
        // value.
        return ((WizardCloseCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in on resume is rethrown here, so navigateBack is skipped after a
        // failure.
        ResultKt.throwOnFailure(obj);

        owner.navigateBack();
        return Unit.INSTANCE;
    }
}
