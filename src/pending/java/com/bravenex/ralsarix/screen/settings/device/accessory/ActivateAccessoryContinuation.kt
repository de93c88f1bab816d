package com.bravenex.ralsarix.screen.settings.device.accessory

import accessory.PairingPhase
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
    val isNotStarted = model.state.value.pairState == PairingPhase.NotStarted
    // An Everox lock stops first in Waiting. A later call, once the phase is no longer NotStarted,
    // goes on to pairing.
    if (isNotStarted && model.screen.lockDto.xlProduct == XLProduct.Everox) {
        model.setState(PairingState.withPairState(model.state.value, PairingPhase.Waiting))
    } else {
        // Pairing is set before the suspending scenario call, so the state shows pairing while
        // that work runs.
        model.setState(PairingState.withPairState(model.state.value, PairingPhase.Pairing))
        when (val scenario = model.screen.scenario) {
            is AddNewAccessory -> model.activateAccessory(scenario.xlQrCode, scenario.addAsOwner)
            is ConnectExistingAccessory -> model.connectExistingAccessory(scenario.connectAccessoryDetails)
        }
    }
}
