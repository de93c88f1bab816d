package com.bravenex.ralsarix.screen.settings.device.accessory

import app.sync2.AccessoryConnector

/**
 * Lets the accessory connect again after its session dropped (EnsureAccessorySyncedViewModel):
 * the connector's pending connect (connectAccessory, which waits while scanning is off during a
 * finger scanner's sync) goes on.
 */
internal fun AccessoryConnector.connect() {
    scanningEnabled.value = true
}
