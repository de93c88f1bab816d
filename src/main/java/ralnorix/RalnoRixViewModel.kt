package ralnorix

/**
 * The bridge admins screen's view model under the name the merged list actions use
 * (accessory.ui2.AccessoryActionLambda kinds 25 and 26: removeSharing, removeAccessUser).
 */
typealias RalnoRixViewModel = app.bridge.admin.BridgeAdminsViewModel
