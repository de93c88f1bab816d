package settings

/** The app settings store as AppSettingsViewModel and the wear holder name it. */
typealias AppSettingsStore = app.settings.SettingsRepository
