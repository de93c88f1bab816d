package app.ui.screens

/**
 * The stage of a firmware installation (Updating, Success, Completed) under the name the update
 * screens and their actions read InstallFirmwareViewModel.status by.
 */
typealias UpdatePhase = UpdateStatus
