/*
 * Delegates loading the details screen's state to the view model's syncAccessoryState.
 */
package app.accessory.ui

suspend fun loadStateJob(viewModel: AccessoryDetailsViewModel) {
    viewModel.syncAccessoryState()
}
