package app.settings

/** The app settings store as the keyless controllers name it (others import it under this alias). */
typealias AppSettingsStore = SettingsRepository
