package app.settingsui

/**
 * The SmartX settings screen's view model under the name ScreenActions kinds 15-17 cast to (they
 * build SettingsScreenContent, which takes a SmartXViewModel).
 */
internal typealias DeviceSettingsViewModel = app.lock.smartx.SmartXViewModel
