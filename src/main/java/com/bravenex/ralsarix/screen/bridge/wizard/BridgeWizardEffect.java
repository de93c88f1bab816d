/*
 * Runs once as a coroutine body to drop the device-controller cache entry that belongs to the
 * bridge wizard's current scenario. It reads the scenario from the view model's stateFlow when it
 * runs, not when it was created, and chooses the removal key from that scenario. It finishes
 * without suspending and returns Unit.
 */
package com.bravenex.ralsarix.screen.bridge.wizard;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.NoWhenBranchMatchedException;

public final class BridgeWizardEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BridgeWizardViewModel viewModel;

    public BridgeWizardEffect(BridgeWizardViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BridgeWizardEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh instance bound to the given continuation and runs its body straight away,
        // returning Unit rather than any suspension marker.
        BridgeWizardEffect effect = (BridgeWizardEffect) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any cache is
        // touched.
        ResultKt.throwOnFailure(obj);
        BridgeWizardViewModel bridgeWizardViewModel = this.viewModel;
        BridgeWizardScenario scenario = ((BridgeWizardState) bridgeWizardViewModel.stateFlow.getValue()).getScenario();
        if (scenario instanceof BridgeWizardScenario.PairNewBridge) {
            // PairNewBridge entries are removed by the QR code's serial; LinkNewLock
            // entries by bridgeId.
            bridgeWizardViewModel.getDeviceControllerCache().removeBySerial(((BridgeWizardScenario.PairNewBridge) scenario).getXlQrCode().getSerial());
        } else {
            if (!(scenario instanceof BridgeWizardScenario.LinkNewLock)) {
                // Any scenario other than the two handled kinds ends in
                // NoWhenBranchMatchedException, so a new scenario type must be handled here.
                throw new NoWhenBranchMatchedException();
            }
            bridgeWizardViewModel.getDeviceControllerCache().removeBridge(((BridgeWizardScenario.LinkNewLock) scenario).getBridgeId());
        }
        return Unit.INSTANCE;
    }
}
