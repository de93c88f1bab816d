package app.lock.control2

/**
 * The lock's controller of lock and unlock commands under the name the unlock job of the lock
 * screen reads it by (ResetBridgeStateAsync): actuating it unlocks the lock.
 */
typealias LockActuator = LockController
