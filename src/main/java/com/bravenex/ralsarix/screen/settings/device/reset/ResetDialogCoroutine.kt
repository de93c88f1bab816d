/*
 * Builds and shows the reset confirmation sheet for an accessory. It reads the accessory id from
 * the screen's scenario and asks the controller provider for the accessory's user level. It then
 * hands the dialog manager a DialogConfig whose continue button starts resetAccessory on the view
 * model.
 */
package com.bravenex.ralsarix.screen.settings.device.reset

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.DialogConfig
import com.bravenex.xlockprotocol.dto.XLUserLevel

/** Shows the dialog confirming the accessory reset; the extra action is only offered to owners. */
internal suspend fun ResetProductViewModel.resetDialogCoroutine() {
    // The cast throws ClassCastException for a Lock or Bridge scenario, so this must only run for
    // accessories.
    val accessoryId = (screen.scenario as ResetProductViewModel.Scenario.Accessory).accessoryId
    val cancelAction = Button(R.string.cancel) { dialogManager.dismiss() }

    val accessoryControllerRequest = accessoryControllerFactory.requestController(accessoryId)
    val isOwner = accessoryControllerRequest.accessory.userLevel == XLUserLevel.Owner
    dialogManager.setSheetState(
        DialogConfig(
            title = Text.Resources(R.string.reset),
            message = Text.Resources(R.string.do_you_want_to_reset_the_accessory),
            primaryAction = Button(R.string.continue_) {
                // The scenario is read again when the button is clicked, not taken from the
                // accessoryId captured above.
                resetAccessory((screen.scenario as ResetProductViewModel.Scenario.Accessory).accessoryId)
            },
            cancelAction = Button(R.string.ok) { dialogManager.dismiss() },
            multiAction = if (isOwner) cancelAction else null,
        )
    )
}
