package app.bridge.wizard

/**
 * What the bridge wizard shows: joining Wi-Fi, connecting the bridge, linking a lock in the cloud,
 * or the error of one of these steps. Each step carries the bridge it works on.
 */
sealed interface BridgeWizardResult
