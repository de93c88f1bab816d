package com.bravenex.ralsarix.screen.bridge.details

/** The bridge reboot screen's state ([BridgeRebootViewModel.State]) under the name the reboot image content reads it by. */
typealias BridgeRebootState = BridgeRebootViewModel.State
