package app.bridge.reset

/**
 * The bridge details screen's lifecycle handlers under the name its composable uses: the merged
 * BridgeJobAction, index 0 for ON_START (restarts the bridge cache job) and 1 for ON_STOP (stops it).
 */
typealias BridgeDetailsLifecycleAction = BridgeJobAction
