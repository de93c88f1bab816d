package app.settings

/**
 * A finger scanner's settings component under the name AccessorySynchronizer uses: the device's
 * settings (Device2.getSettings) are its FingerprintRepository.
 */
typealias AccessorySettingsStore = app.continuation.FingerprintRepository
