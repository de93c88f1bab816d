package com.bravenex.ralsarix.screen.bridge.wizard;

import Bd.x_2;

import app.ui3.r7_2;

import dd.z_2;

import jd.i;

import kotlin.NoWhenBranchMatchedException;

/**
 * Coroutine body that drops the cached device controller tied to the wizard's current scenario.
 */
public final class BridgeWizardEffect extends i implements rd.e_2 {
    public final BridgeWizardViewModel viewModel;

    public BridgeWizardEffect(BridgeWizardViewModel viewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new BridgeWizardEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        // Each call builds a fresh instance through i, so separate runs share only viewModel.
        BridgeWizardEffect effect = (BridgeWizardEffect) i((hd.c_2) obj2, coroutineScope);
        z_2 unit = z_2.a;
        effect.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        BridgeWizardViewModel bridgeWizardViewModel = this.viewModel;
        // The scenario is read when the body runs, not when the coroutine was created.
        BridgeWizardScenario scenario = ((BridgeWizardUiState) bridgeWizardViewModel.stateFlow.getValue()).scenario;
        if (scenario instanceof BridgeWizardScenario.PairNewBridge) {
            // PairNewBridge entries are removed by the QR code's addAsOwner serial; LinkNewLock
            // entries by bridgeId.
            bridgeWizardViewModel.deviceControllerCache.removeBySerial(((BridgeWizardScenario.PairNewBridge) scenario).xlQrCode.addAsOwner);
        } else {
            // Any other scenario subtype ends in NoWhenBranchMatchedException.
            if (!(scenario instanceof BridgeWizardScenario.LinkNewLock)) {
                throw new NoWhenBranchMatchedException();
            }
            bridgeWizardViewModel.deviceControllerCache.removeBridge(((BridgeWizardScenario.LinkNewLock) scenario).bridgeId);
        }
        return z_2.a;
    }
}
