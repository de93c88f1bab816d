package app.state

/**
 * An accessory's firmware and battery sync under the name AccessorySynchronizer uses (its lockAsync
 * runs syncFirmwareAndBattery); the keypad device holds the same component as an AccessorySyncer.
 */
typealias AccessoryStateRepository = app.accessory.sync.AccessorySyncer
