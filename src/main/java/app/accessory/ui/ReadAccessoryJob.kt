/*
 * Requests a controller for the current accessory's id and asks its status flow to check for
 * updates, passing true.
 */
package app.accessory.ui

import com.bravenex.ralsarix.core.dto.ComponentsCheckResult

suspend fun readAccessoryJob(viewModel: AccessoryDetailsViewModel): ComponentsCheckResult {
    return viewModel.accessoryControllerFactory.requestController(
        viewModel.stateHolder.value.accessory.id
    ).getStatusFlow().checkForUpdates(true)
}
