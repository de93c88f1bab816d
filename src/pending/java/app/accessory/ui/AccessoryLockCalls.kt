package app.accessory.ui

import app.accessory.sync2.AccessoryLock
import app.firmware.FirmwareUpdater

/** The accessory's firmware updater under the getter name the firmware check job calls (readAccessoryJob). */
fun AccessoryLock.getStatusFlow(): FirmwareUpdater = statusFlow
