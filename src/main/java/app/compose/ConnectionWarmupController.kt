package app.compose

/**
 * The keyless open component under the names LockPinMappingManager uses: it takes it as its
 * ConnectionWarmupController and exposes it as remoteCommands (ConnectionWarmupState).
 */
typealias ConnectionWarmupController = KeylessOpenController

/** See [ConnectionWarmupController]. */
typealias ConnectionWarmupState = KeylessOpenController
