package com.bravenex.ralsarix.screen.settings.device.geofence

/**
 * The progress and error overlay of the geofence screen, as its save and delete set it: [Save] while
 * the lock, the backend and the database are being written, [Error] once a write failed (the error
 * dialog itself is shown by the dialog manager).
 */
sealed interface InfoDialogVariant {
    data object Save : InfoDialogVariant

    class Error : InfoDialogVariant
}
