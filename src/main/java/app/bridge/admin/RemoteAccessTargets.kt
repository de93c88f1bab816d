package app.bridge.admin

/*
 * The remote-access answers that the bridge's lock selection hands back to the bridge wizard in
 * NavEntry.target, beside a SelectedLock (BridgeWizardViewModel.onPairingResult): allowed leaves
 * the bridge linked with remote access, denied links it without a lock.
 */

data object RemoteAccessAllowed : NavTarget

data object RemoteAccessDenied : NavTarget
