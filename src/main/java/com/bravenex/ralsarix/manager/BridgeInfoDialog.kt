package com.bravenex.ralsarix.manager

import com.bravenex.ralsarix.R

/**
 * Tells the user that the lock is controlled by a bridge, so its command goes through the bridge
 * (the lock screen's Cfa3100 command, RecalibrateLockAction): an alert with an OK button.
 */
fun showBridgeInfo(dialogManager: UiStateHolder) = dialogManager.showAlertResource(R.string.lock_controlled_by_bridge_info, null)
