package eventhandling

/**
 * The dialogs of lock events by serial, under the name LockViewModel imports: the dependency graph
 * hands the lock screen its SerialErrorDialogs here (DeviceDetailsViewModelFactory's
 * serialErrorDialogs, as AccessActivateViewModel's eventHandler).
 */
typealias EventHandler = app.serialdialog.SerialErrorDialogs
