package locksettings

/**
 * The lock-only screen state of a door lock's settings (its lock-and-go button switch): the
 * state that carries nothing but the lock's DTO, under the name app.compose.ScreenContentLambda reads.
 */
typealias Cfa4100SettingsState = app.lock.ui4.LockState2
