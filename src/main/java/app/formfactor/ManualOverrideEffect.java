/*
 * Applies a boolean toggle to the LockScreenViewModel each time one is delivered. True applies
 * StateReducer(11). False first cancels the child jobs in the view model's scope and then applies
 * StateReducer(12). create stores the flag, and invoke builds a new instance for each value and
 * runs its body at once without suspending.
 */
package app.formfactor;

import coroutines.CoroutineLauncher;
import app.firmware.StateReducer;
import app.ui3.ResultUtils;
import kotlin.Unit;

public final class ManualOverrideEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean enabled;
    public final LockScreenViewModel owner;

    public ManualOverrideEffect(LockScreenViewModel lockScreenViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = lockScreenViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ManualOverrideEffect manualOverrideEffect = new ManualOverrideEffect(this.owner, continuation);
        manualOverrideEffect.enabled = ((Boolean) value).booleanValue();
        return manualOverrideEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Boolean enabledValue = (Boolean) first;
        // Unboxing here makes a null input throw before any state changes.
        enabledValue.booleanValue();
        ManualOverrideEffect manualOverrideEffect = (ManualOverrideEffect) create(enabledValue, (kotlin.coroutines.Continuation) second);
        Unit unit = Unit.INSTANCE;
        manualOverrideEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The body has no suspension point, so this marker is never returned.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(value);
        boolean isEnabled = this.enabled;
        LockScreenViewModel lockScreenViewModel = this.owner;
        if (isEnabled) {
            lockScreenViewModel.updateState(new StateReducer(11));
        } else {
            // Children are cancelled before the reducer runs, so work started earlier in the view
            // model's scope is already cancelled when the new state is applied; the scope's own
            // job is not cancelled, so new work can still be launched.
            kotlinx.coroutines.JobKt.cancelChildren(lockScreenViewModel.getScope().getCoroutineContext(), null);
            lockScreenViewModel.updateState(new StateReducer(12));
        }
        return Unit.INSTANCE;
    }
}
