/*
 * Finishes activating a connected accessory by sending the new serial through the model's
 * activator and building a copy of the accessory that carries it. It then pushes screens onto the
 * navigator in a fixed order: accessory details, an optional close-button screen, a follow-up
 * chosen by accessory type and, for owners adding a new accessory, a keycard backup. It reads the
 * pairing state and the screen arguments from the model, and does nothing unless the pair state is
 * Connected.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import accessory.ui.Connected
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.core.dto.accessory.SmartXHandTransmitter
import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.keycard.KeycardBackupScenario
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel.Scenario.AddNewAccessory
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.xlockprotocol.dto.XLProduct
import app.navigation.PopExtras
import product.toProduct

/**
 * Applies the given serial to the connected accessory, opens its details and then the
 * follow-up screens that fit the accessory and the scenario.
 */
internal suspend fun applyAccessoryContinuation(
    model: AccessoryActivateViewModel,
    newSerial: String
) {
    val activatedAccessory = (model.state.value.pairState as? Connected)?.accessory
    // If the pair state is not Connected, the function returns without activating or navigating.
    if (activatedAccessory == null) return

    model.accessoryActivator.activate(activatedAccessory.id, newSerial)

    // This when is used as a value with no else branch, so the four subtypes listed must cover
    // every accessory type; copy keeps every field except the serial.
    val serialUpdated = when (activatedAccessory) {
        is HandTransmitter -> activatedAccessory.copy(serial = newSerial)
        is SmartXHandTransmitter -> activatedAccessory.copy(serial = newSerial)
        is FingerScanner -> activatedAccessory.copy(serial = newSerial)
        is Keypad -> activatedAccessory.copy(serial = newSerial)
    }

    // The details screen gets the copy with the new serial, and popExtras carries the simple class
    // name of DeviceDetails.
    model.appNavigator.navigateToWithPopExtras(
        screen = Screen.AccessoryDetails(
            lockDto = model.screen.lockDto,
            accessory = serialUpdated,
        ),
        popExtras = PopExtras(
            targetScreenClassName = ClassNameUtils.simpleNameOf(Screen.DeviceDetails::class),
        )
    )

    val pairedState = model.state.value
    val isEverox = pairedState.lockDto.xlProduct == XLProduct.Everox
    val isCylinder = pairedState.lockDto.xlProduct == XLProduct.Cylinder
    // Everox and Cylinder locks count as profile locks here. For example, a Cylinder lock with a
    // Keypad opens the close-button screen, but a Cylinder lock with a FingerScanner does not.
    val isProfile = isEverox || isCylinder
    val isHandTransmitterOrKeyPad = serialUpdated is HandTransmitter || serialUpdated is Keypad
    if (isProfile && isHandTransmitterOrKeyPad) {
        // The accessory product comes from the serial read before activation, not from newSerial.
        model.appNavigator.navigateTo(
            Screen.CloseButtonNotRequired(
                xlProduct = activatedAccessory.serial.toProduct,
                lockProduct = pairedState.lockDto.xlProduct,
            )
        )
    }

    // Each accessory type gets exactly one follow-up screen: HtMultipleUse, the lock overview
    // tutorial, the alarm tutorial or the quick start tutorial.
    when (serialUpdated) {
        is HandTransmitter -> {
            model.appNavigator.navigateTo(
                Screen.HtMultipleUse(
                    accessory = serialUpdated,
                    lockDto = model.screen.lockDto,
                )
            )
        }

        is SmartXHandTransmitter -> {
            model.appNavigator.navigateTo(
                TutorialPageSets.lockOverviewFragment(
                    product = model.screen.lockDto.xlProduct,
                )
            )
        }

        is Keypad -> model.appNavigator.navigateTo(TutorialPageSets.alarmFragment())
        is FingerScanner -> model.appNavigator.navigateTo(TutorialPageSets.quickStartFragment())
    }

    val scenario = model.screen.scenario
    if (scenario is AddNewAccessory) {
        val wizardDto = KeycardBackupScenario.Wizard(
            deviceId = activatedAccessory.id,
            qrCode = scenario.xlQrCode.qr,
            serial = activatedAccessory.serial,
        )

        // The keycard backup opens only when adding as owner and the accessory has no QR code; its
        // lockName is given newSerial.
        if (scenario.addAsOwner && !activatedAccessory.hasQrCode) {
            model.appNavigator.navigateTo(
                Screen.KeycardBackup(
                    lockName = newSerial,
                    scenario = wizardDto,
                )
            )
        }
    }
}
