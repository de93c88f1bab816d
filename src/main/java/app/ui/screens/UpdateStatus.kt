package app.ui.screens

/**
 * The stage of a firmware installation that InstallFirmwareViewModel shows: running (also after a
 * failure, with retry offered), installed, and finished.
 */
enum class UpdateStatus {
    Updating,
    Success,
    Completed,
}
