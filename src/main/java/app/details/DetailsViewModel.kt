package app.details

/**
 * The view model of the bridge's Wi-Fi details form (Screen.BridgeFillWifiDetails), under the name
 * the navigation destination obtains it by.
 */
typealias DetailsViewModel = app.bridge.admin.FillWifiDetailsViewModel
