package com.bravenex.ralsarix.screen.settings.device.accessory

import accessory.ui.ProductSelectionStep
import accessory.ProductKind
import accessory.ui.PairingState
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel.Scenario.AddNewAccessory
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel.Scenario.ConnectExistingAccessory
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * Starts pairing for the screen's scenario; for an Everox lock that has not started yet
 * it only switches to the waiting phase.
 */
internal suspend fun activateAccessoryContinuation(
    model: AccessoryActivateViewModel,
) {
    // Not started: still in the product kind the activation begins with.
    val isNotStarted = model.state.value.pairState is ProductKind
    // An Everox lock stops first in Waiting. A later call, once the phase is no longer NotStarted,
    // goes on to pairing.
    if (isNotStarted && model.screen.lockDto.xlProduct == XLProduct.Everox) {
        model.setState(PairingState.withPairState(model.state.value, ProductSelectionStep.Intro))
    } else {
        // Pairing is set before the suspending scenario call, so the state shows pairing while
        // that work runs.
        model.setState(PairingState.withPairState(model.state.value, ProductSelectionStep.Pairing))
        when (val scenario = model.screen.scenario) {
            is AddNewAccessory -> model.activateAccessory(scenario.xlQrCode, scenario.addAsOwner)
            is ConnectExistingAccessory -> model.connectExistingAccessory(scenario.connectAccessoryDetails)
        }
    }
}
