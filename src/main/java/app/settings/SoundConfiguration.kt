package app.settings

import app.ralsarix.sync2.LockSync

/**
 * A lock's sound configuration as its session hands it out (soundConfiguration): the settings
 * sync of the lock's sounds, SmartXSettingsRepository for SmartX padlocks with sound settings.
 */
typealias SoundConfiguration = LockSync
