package app.sync2

/**
 * The factory reset as the pairing use case (AddLockUseCase) names it: resetLock(qrCode,
 * connection, modes) clears the lock's users and schedules before a new admin user is added.
 */
typealias FactoryResetter = FactoryResetUseCase
